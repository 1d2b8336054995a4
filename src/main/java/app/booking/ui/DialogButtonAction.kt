/*
 * Provides a fixed set of shared callback objects for alert dialogs, told apart only by their
 * index. The caller passes either an AlertBuilder or a DialogInterface, and the single-argument
 * invoke picks the matching overload by index. An odd instance adds a positive button to the
 * builder, and that button's click handler is the even instance just below it. The even instance
 * dismisses the dialog it receives.
 */
package app.booking.ui

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

/**
 * Dialog button configurations: even indexes dismiss the dialog,
 * odd indexes add a button to an alert that dismisses it.
 */
class DialogButtonAction(val index: Int)
    : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Shared instances created once with the class. The builder overload refers to the even ones
     * by name, so each constant's index must keep matching the name it is stored under.
     */
    companion object {
        @JvmField val DIALOG_ACTION_0 = DialogButtonAction(0)
        @JvmField val DIALOG_ACTION_1 = DialogButtonAction(1)
        @JvmField val DIALOG_ACTION_2 = DialogButtonAction(2)
        @JvmField val DIALOG_ACTION_3 = DialogButtonAction(3)
        @JvmField val DIALOG_ACTION_4 = DialogButtonAction(4)
        @JvmField val DIALOG_ACTION_5 = DialogButtonAction(5)
        @JvmField val DIALOG_ACTION_6 = DialogButtonAction(6)
        @JvmField val DIALOG_ACTION_7 = DialogButtonAction(7)
        @JvmField val DIALOG_ACTION_8 = DialogButtonAction(8)
        @JvmField val DIALOG_ACTION_9 = DialogButtonAction(9)
        @JvmField val DIALOG_ACTION_10 = DialogButtonAction(10)
        @JvmField val DIALOG_ACTION_11 = DialogButtonAction(11)
        @JvmField val DIALOG_ACTION_12 = DialogButtonAction(12)
        @JvmField val DIALOG_ACTION_13 = DialogButtonAction(13)
        @JvmField val DIALOG_ACTION_14 = DialogButtonAction(14)
        @JvmField val DIALOG_ACTION_15 = DialogButtonAction(15)
        @JvmField val DIALOG_ACTION_16 = DialogButtonAction(16)
        @JvmField val DIALOG_ACTION_17 = DialogButtonAction(17)
        @JvmField val DIALOG_ACTION_18 = DialogButtonAction(18)
        @JvmField val DIALOG_ACTION_19 = DialogButtonAction(19)
        @JvmField val DIALOG_ACTION_20 = DialogButtonAction(20)
        @JvmField val DIALOG_ACTION_21 = DialogButtonAction(21)
        @JvmField val DIALOG_ACTION_22 = DialogButtonAction(22)
        @JvmField val DIALOG_ACTION_23 = DialogButtonAction(23)
        @JvmField val DIALOG_ACTION_24 = DialogButtonAction(24)
        @JvmField val DIALOG_ACTION_25 = DialogButtonAction(25)
        @JvmField val DIALOG_ACTION_26 = DialogButtonAction(26)
        @JvmField val DIALOG_ACTION_27 = DialogButtonAction(27)
        @JvmField val DIALOG_ACTION_28 = DialogButtonAction(28)
        @JvmField val DIALOG_ACTION_29 = DialogButtonAction(29)
    }

    /**
     * Runs when the positive button is clicked: the builder overload registers an even instance as
     * the button handler, and the clicked dialog reaches it through the single-argument invoke.
     */
    fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Odd indexes 3 to 27 label the button OK and pair it with index minus one, while index 1 uses
     * the label OKAY. Index 29, and any index not listed, fall to the else branch and reuse
     * DIALOG_ACTION_28. For example, index 29 and an instance built with 31 both add an OK button
     * that dismisses through 28.
     */
    fun invoke(builder: AlertBuilder<*>) {
        when (index) {
            1 -> builder.positiveButton("OKAY", DIALOG_ACTION_0)
            3 -> builder.positiveButton("OK", DIALOG_ACTION_2)
            5 -> builder.positiveButton("OK", DIALOG_ACTION_4)
            7 -> builder.positiveButton("OK", DIALOG_ACTION_6)
            9 -> builder.positiveButton("OK", DIALOG_ACTION_8)
            11 -> builder.positiveButton("OK", DIALOG_ACTION_10)
            13 -> builder.positiveButton("OK", DIALOG_ACTION_12)
            15 -> builder.positiveButton("OK", DIALOG_ACTION_14)
            17 -> builder.positiveButton("OK", DIALOG_ACTION_16)
            19 -> builder.positiveButton("OK", DIALOG_ACTION_18)
            21 -> builder.positiveButton("OK", DIALOG_ACTION_20)
            23 -> builder.positiveButton("OK", DIALOG_ACTION_22)
            25 -> builder.positiveButton("OK", DIALOG_ACTION_24)
            27 -> builder.positiveButton("OK", DIALOG_ACTION_26)
            else -> builder.positiveButton("OK", DIALOG_ACTION_28)
        }
    }

    /**
     * Dispatches on index, not on the argument's runtime type, so callers must pass a
     * DialogInterface to the listed even instances and an AlertBuilder to all others; a mismatch
     * throws ClassCastException. For example, DIALOG_ACTION_4 given a builder fails the cast,
     * while an instance built with index 30 treats its argument as a builder.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> invoke(value as DialogInterface)
            else -> invoke(value as AlertBuilder<*>)
        }
    }

}
