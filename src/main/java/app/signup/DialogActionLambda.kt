/*
 * Index-selected singletons act as Anko dialog callbacks: the listed indices add one positive OK
 * button to an alert builder, and every other index dismisses the dialog it receives. Every button
 * handler chosen here is a dismissing index, so each configured alert closes on OK. Other classes
 * pick instances through the static fields, such as DIALOG_ACTION_4 for a NO button and
 * DIALOG_ACTION_29 for an OK click.
 */
package app.signup

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

class DialogActionLambda constructor(val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    // The listed cases receive an alert builder; every other case receives the dialog to dismiss.
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            // An argument whose type does not match the index throws ClassCastException.
            1, 3, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 27, 28 -> invoke(p0 as AlertBuilder<*>)
            else -> invoke(p0 as DialogInterface)
        }
    }
    /**
     * Runs for every index outside the builder list, so this is what executes when a configured OK
     * button is clicked.
     */
    fun invoke(di: DialogInterface) {
        di.dismiss()
    }
    /**
     * Each case pairs with the index one below, so 10 gets DIALOG_ACTION_9, except 28, which
     * reaches else and gets DIALOG_ACTION_25. Cases 6, 8, 22 and 24 use Anko's okButton shortcut
     * rather than a literal "OK" positive button.
     */
    fun invoke(builder: AlertBuilder<*>) {
        when (caseIndex) {
            1 -> builder.positiveButton("OK", DIALOG_ACTION_0)
            3 -> builder.positiveButton("OK", DIALOG_ACTION_2)
            6 -> builder.okButton(DIALOG_ACTION_5)
            8 -> builder.okButton(DIALOG_ACTION_7)
            10 -> builder.positiveButton("OK", DIALOG_ACTION_9)
            12 -> builder.positiveButton("OK", DIALOG_ACTION_11)
            14 -> builder.positiveButton("OK", DIALOG_ACTION_13)
            16 -> builder.positiveButton("OK", DIALOG_ACTION_15)
            18 -> builder.positiveButton("OK", DIALOG_ACTION_17)
            20 -> builder.positiveButton("OK", DIALOG_ACTION_19)
            22 -> builder.okButton(DIALOG_ACTION_21)
            24 -> builder.okButton(DIALOG_ACTION_23)
            27 -> builder.positiveButton("OK", DIALOG_ACTION_26)
            else -> builder.positiveButton("OK", DIALOG_ACTION_25)
        }
    }
    /**
     * Shared instances are exposed as static fields for Java callers; invoke refers to them only
     * at call time, so their initialization order does not matter.
     */
    companion object {
        @JvmField val DIALOG_ACTION_0 = DialogActionLambda(0)
        @JvmField val DIALOG_ACTION_1 = DialogActionLambda(1)
        @JvmField val DIALOG_ACTION_2 = DialogActionLambda(2)
        @JvmField val DIALOG_ACTION_3 = DialogActionLambda(3)
        @JvmField val DIALOG_ACTION_4 = DialogActionLambda(4)
        @JvmField val DIALOG_ACTION_5 = DialogActionLambda(5)
        @JvmField val DIALOG_ACTION_6 = DialogActionLambda(6)
        @JvmField val DIALOG_ACTION_7 = DialogActionLambda(7)
        @JvmField val DIALOG_ACTION_8 = DialogActionLambda(8)
        @JvmField val DIALOG_ACTION_9 = DialogActionLambda(9)
        @JvmField val DIALOG_ACTION_10 = DialogActionLambda(10)
        @JvmField val DIALOG_ACTION_11 = DialogActionLambda(11)
        @JvmField val DIALOG_ACTION_12 = DialogActionLambda(12)
        @JvmField val DIALOG_ACTION_13 = DialogActionLambda(13)
        @JvmField val DIALOG_ACTION_14 = DialogActionLambda(14)
        @JvmField val DIALOG_ACTION_15 = DialogActionLambda(15)
        @JvmField val DIALOG_ACTION_16 = DialogActionLambda(16)
        @JvmField val DIALOG_ACTION_17 = DialogActionLambda(17)
        @JvmField val DIALOG_ACTION_18 = DialogActionLambda(18)
        @JvmField val DIALOG_ACTION_19 = DialogActionLambda(19)
        @JvmField val DIALOG_ACTION_20 = DialogActionLambda(20)
        @JvmField val DIALOG_ACTION_21 = DialogActionLambda(21)
        @JvmField val DIALOG_ACTION_22 = DialogActionLambda(22)
        @JvmField val DIALOG_ACTION_23 = DialogActionLambda(23)
        @JvmField val DIALOG_ACTION_24 = DialogActionLambda(24)
        @JvmField val DIALOG_ACTION_25 = DialogActionLambda(25)
        @JvmField val DIALOG_ACTION_26 = DialogActionLambda(26)
        @JvmField val DIALOG_ACTION_28 = DialogActionLambda(28)
        @JvmField val DIALOG_ACTION_29 = DialogActionLambda(29)
    }
}
