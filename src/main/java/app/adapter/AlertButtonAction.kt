/*
 * Each instance is a one-argument function whose integer mode decides what it does when invoked,
 * and the companion holds the ten shared instances. The untyped invoke picks a typed overload by
 * mode. Modes 0, 2, 4, 6 and 8 cast the argument to DialogInterface and dismiss it. Modes 1, 3, 5
 * and 7, and any other value, cast it to AlertBuilder and add an "OK" positive button whose
 * handler is one of the dismissing instances. So an "ok" instance must be applied to an alert
 * builder, and the instance it attaches later receives the dialog interface.
 */
package app.adapter

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// Even modes dismiss the dialog; odd modes add an "OK" button that dismisses it.
public class AlertButtonAction(public val mode: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Each listed odd mode attaches the dismissing instance whose mode is one lower: mode 3
     * attaches dismissSecond (mode 2), and mode 7 attaches dismissFourth (mode 6). Every other
     * mode, including 9 (okFifth), falls to the else branch and attaches dismissFifth (mode 8).
     */
    fun invoke(p1: AlertBuilder<*>) {
        when (this.mode) {
            1 -> {
                val function12 = AlertButtonAction.dismissFirst
                p1.positiveButton("OK", function12)
            }
            3 -> {
                val function13 = AlertButtonAction.dismissSecond
                p1.positiveButton("OK", function13)
            }
            5 -> {
                val function14 = AlertButtonAction.dismissThird
                p1.positiveButton("OK", function14)
            }
            7 -> {
                val function15 = AlertButtonAction.dismissFourth
                p1.positiveButton("OK", function15)
            }
            else -> {
                val function16 = AlertButtonAction.dismissFifth
                p1.positiveButton("OK", function16)
            }
        }
    }

    /**
     * Every branch makes the same call, so the mode never changes the result here: the dialog is
     * dismissed.
     */
    fun invoke(dialogInterface: DialogInterface) {
        when (this.mode) {
            0 -> dialogInterface.dismiss()
            1, 2 -> dialogInterface.dismiss()
            3, 4 -> dialogInterface.dismiss()
            5, 6 -> dialogInterface.dismiss()
            else -> dialogInterface.dismiss()
        }
    }

    /**
     * The argument's runtime type must match the mode's branch, or the cast throws
     * ClassCastException. For example, mode 4 expects a DialogInterface, and mode 9 or a negative
     * mode expects an AlertBuilder.
     */
    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> return invoke(p1 as DialogInterface)
            1 -> {
                return invoke(p1 as AlertBuilder<*>)
            }
            2 -> return invoke(p1 as DialogInterface)
            3 -> {
                return invoke(p1 as AlertBuilder<*>)
            }
            4 -> return invoke(p1 as DialogInterface)
            5 -> {
                return invoke(p1 as AlertBuilder<*>)
            }
            6 -> return invoke(p1 as DialogInterface)
            7 -> {
                return invoke(p1 as AlertBuilder<*>)
            }
            8 -> return invoke(p1 as DialogInterface)
            else -> {
                return invoke(p1 as AlertBuilder<*>)
            }
        }
    }

    public companion object {
        @JvmField
        public val dismissFirst: AlertButtonAction = AlertButtonAction(0)

        @JvmField
        public val okFirst: AlertButtonAction = AlertButtonAction(1)

        @JvmField
        public val dismissSecond: AlertButtonAction = AlertButtonAction(2)

        @JvmField
        public val okSecond: AlertButtonAction = AlertButtonAction(3)

        @JvmField
        public val dismissThird: AlertButtonAction = AlertButtonAction(4)

        @JvmField
        public val okThird: AlertButtonAction = AlertButtonAction(5)

        @JvmField
        public val dismissFourth: AlertButtonAction = AlertButtonAction(6)

        @JvmField
        public val okFourth: AlertButtonAction = AlertButtonAction(7)

        @JvmField
        public val dismissFifth: AlertButtonAction = AlertButtonAction(8)

        @JvmField
        public val okFifth: AlertButtonAction = AlertButtonAction(9)
    }
}
