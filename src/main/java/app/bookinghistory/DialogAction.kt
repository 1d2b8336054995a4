/*
 * Provides one-argument callbacks, chosen by an integer code, for building and closing alert
 * dialogs. When invoked with an AlertBuilder, an odd-coded instance, such as OK_ALERT_7 or
 * OK_ALERT_15 passed to DialogBuilder.create in the click listener, adds an OK button whose
 * handler is a shared even-coded instance. Pressing that button calls the even-coded instance with
 * the DialogInterface, which then dismisses it. The generic invoke only casts its argument and
 * routes it by code to one of two typed overloads.
 */
package app.bookinghistory

import org.jetbrains.anko.AlertBuilder
import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

/**
 * Shared dialog callbacks: even codes dismiss the dialog, odd codes add an "OK" button
 * that dismisses it through the action with the preceding even code.
 */
class DialogAction(val code: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Holds the 22 shared instances, codes 0 to 21. The odd-code mapping below reuses these
     * even-code objects rather than creating new ones for each dialog.
     */
    companion object {

        @JvmField val DISMISS_DIALOG_0 = DialogAction(0)

        @JvmField val OK_ALERT_1 = DialogAction(1)

        @JvmField val DISMISS_DIALOG_2 = DialogAction(2)

        @JvmField val OK_ALERT_3 = DialogAction(3)

        @JvmField val DISMISS_DIALOG_4 = DialogAction(4)

        @JvmField val OK_ALERT_5 = DialogAction(5)

        @JvmField val DISMISS_DIALOG_6 = DialogAction(6)

        @JvmField val OK_ALERT_7 = DialogAction(7)

        @JvmField val DISMISS_DIALOG_8 = DialogAction(8)

        @JvmField val OK_ALERT_9 = DialogAction(9)

        @JvmField val DISMISS_DIALOG_10 = DialogAction(10)

        @JvmField val OK_ALERT_11 = DialogAction(11)

        @JvmField val DISMISS_DIALOG_12 = DialogAction(12)

        @JvmField val OK_ALERT_13 = DialogAction(13)

        @JvmField val DISMISS_DIALOG_14 = DialogAction(14)

        @JvmField val OK_ALERT_15 = DialogAction(15)

        @JvmField val DISMISS_DIALOG_16 = DialogAction(16)

        @JvmField val OK_ALERT_17 = DialogAction(17)

        @JvmField val DISMISS_DIALOG_18 = DialogAction(18)

        @JvmField val OK_ALERT_19 = DialogAction(19)

        @JvmField val DISMISS_DIALOG_20 = DialogAction(20)

        @JvmField val OK_ALERT_21 = DialogAction(21)
    }

    /**
     * Does not look at the code. Any instance whose call reaches this overload just dismisses the
     * dialog it is given.
     */
    operator fun invoke(di: DialogInterface): Unit {

        di.dismiss()
    }

    /**
     * Changes nothing on the builder except adding a positive button labelled OK.
     */
    operator fun invoke(`$this$alert`: AlertBuilder<*>): Unit {

        // Each odd code from 1 to 19 maps to the instance one below it. For example, code 7 gives
        // DISMISS_DIALOG_6. Code 21, any even code calling this overload directly, and any code
        // outside 0..19 get DISMISS_DIALOG_20.
        val dismiss = when (code) {

            1 -> DISMISS_DIALOG_0
            3 -> DISMISS_DIALOG_2
            5 -> DISMISS_DIALOG_4
            7 -> DISMISS_DIALOG_6
            9 -> DISMISS_DIALOG_8
            11 -> DISMISS_DIALOG_10
            13 -> DISMISS_DIALOG_12
            15 -> DISMISS_DIALOG_14
            17 -> DISMISS_DIALOG_16
            19 -> DISMISS_DIALOG_18
            else -> DISMISS_DIALOG_20
        }

        // The button's handler is the even-coded instance chosen above, so a tap goes back through
        // the generic invoke with a DialogInterface.
        `$this$alert`.positiveButton("OK", dismiss)
    }

    /**
     * Even codes 0 to 20 expect a DialogInterface. Odd codes and any code outside 0..20 expect an
     * AlertBuilder. A mismatched argument throws ClassCastException, and the result is
     * always Unit.
     */
    override operator fun invoke(p1: Any?): Any? {

        // A null p1 fails its cast in every branch, so it throws before either overload runs. The
        // Unit an overload returns is handed back as Any?.
        when (code) {

            0 -> {

                return invoke(p1 as DialogInterface)
            }
            1 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            2 -> {

                return invoke(p1 as DialogInterface)
            }
            3 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            4 -> {

                return invoke(p1 as DialogInterface)
            }
            5 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            6 -> {

                return invoke(p1 as DialogInterface)
            }
            7 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            8 -> {

                return invoke(p1 as DialogInterface)
            }
            9 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            10 -> {

                return invoke(p1 as DialogInterface)
            }
            11 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            12 -> {

                return invoke(p1 as DialogInterface)
            }
            13 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            14 -> {

                return invoke(p1 as DialogInterface)
            }
            15 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            16 -> {

                return invoke(p1 as DialogInterface)
            }
            17 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            18 -> {

                return invoke(p1 as DialogInterface)
            }
            19 -> {

                return invoke(p1 as AlertBuilder<*>)
            }
            20 -> {

                return invoke(p1 as DialogInterface)
            }
            else -> {

                // Codes such as 21, 42 or -3 land here and are treated the same as the odd codes.
                return invoke(p1 as AlertBuilder<*>)
            }
        }
    }
}
