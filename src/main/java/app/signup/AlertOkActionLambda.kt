/*
 * Supplies numbered, immutable handler singletons for Anko alerts, where the index alone decides
 * each instance's role. Even indices up to 28 take an alert builder and add one positive "OK"
 * button whose click handler is another singleton, while the other indices take the clicked dialog
 * and dismiss it. So an alert configured by an even handler closes when OK is clicked.
 */
package app.signup

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

/**
 * The index is fixed per instance and selects both the argument type invoke expects and, for
 * builder cases, which handler the button gets; Lambda(1) declares arity one.
 */
class AlertOkActionLambda constructor(val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    fun invoke(di: DialogInterface) {
        di.dismiss()
    }
    /**
     * Each case hands the button a dismissing handler: ALERT_OK_4 gets ALERT_OK_3, whose invoke
     * receives the dialog and calls dismiss. Case 0 uses DialogActionLambda.DIALOG_ACTION_29,
     * which also dismisses, and index 28 reaches the else branch and gets ALERT_OK_27.
     */
    fun invoke(builder: AlertBuilder<*>) {
        when (caseIndex) {
            0 -> builder.positiveButton("OK", DialogActionLambda.DIALOG_ACTION_29)
            2 -> builder.positiveButton("OK", ALERT_OK_1)
            4 -> builder.positiveButton("OK", ALERT_OK_3)
            6 -> builder.positiveButton("OK", ALERT_OK_5)
            8 -> builder.positiveButton("OK", ALERT_OK_7)
            10 -> builder.positiveButton("OK", ALERT_OK_9)
            12 -> builder.positiveButton("OK", ALERT_OK_11)
            14 -> builder.positiveButton("OK", ALERT_OK_13)
            16 -> builder.positiveButton("OK", ALERT_OK_15)
            18 -> builder.positiveButton("OK", ALERT_OK_17)
            20 -> builder.positiveButton("OK", ALERT_OK_19)
            22 -> builder.positiveButton("OK", ALERT_OK_21)
            24 -> builder.positiveButton("OK", ALERT_OK_23)
            26 -> builder.positiveButton("OK", ALERT_OK_25)
            else -> builder.positiveButton("OK", ALERT_OK_27)
        }
    }
    // Even cases up to 28 receive an alert builder; all others receive the dialog to dismiss.
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            // The casts are not checked against the argument, so passing the other type for an
            // index throws ClassCastException.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> invoke(p0 as AlertBuilder<*>)
            else -> invoke(p0 as DialogInterface)
        }
    }

    /**
     * Shared instances are exposed as static fields for Java callers, and invoke reads them only
     * at call time, so their initialization order does not matter.
     */
    companion object {
        @JvmField val ALERT_OK_0 = AlertOkActionLambda(0)
        @JvmField val ALERT_OK_1 = AlertOkActionLambda(1)
        @JvmField val ALERT_OK_2 = AlertOkActionLambda(2)
        @JvmField val ALERT_OK_3 = AlertOkActionLambda(3)
        @JvmField val ALERT_OK_4 = AlertOkActionLambda(4)
        @JvmField val ALERT_OK_5 = AlertOkActionLambda(5)
        @JvmField val ALERT_OK_6 = AlertOkActionLambda(6)
        @JvmField val ALERT_OK_7 = AlertOkActionLambda(7)
        @JvmField val ALERT_OK_8 = AlertOkActionLambda(8)
        @JvmField val ALERT_OK_9 = AlertOkActionLambda(9)
        @JvmField val ALERT_OK_10 = AlertOkActionLambda(10)
        @JvmField val ALERT_OK_11 = AlertOkActionLambda(11)
        @JvmField val ALERT_OK_12 = AlertOkActionLambda(12)
        @JvmField val ALERT_OK_13 = AlertOkActionLambda(13)
        @JvmField val ALERT_OK_14 = AlertOkActionLambda(14)
        @JvmField val ALERT_OK_15 = AlertOkActionLambda(15)
        @JvmField val ALERT_OK_16 = AlertOkActionLambda(16)
        @JvmField val ALERT_OK_17 = AlertOkActionLambda(17)
        @JvmField val ALERT_OK_18 = AlertOkActionLambda(18)
        @JvmField val ALERT_OK_19 = AlertOkActionLambda(19)
        @JvmField val ALERT_OK_20 = AlertOkActionLambda(20)
        @JvmField val ALERT_OK_21 = AlertOkActionLambda(21)
        @JvmField val ALERT_OK_22 = AlertOkActionLambda(22)
        @JvmField val ALERT_OK_23 = AlertOkActionLambda(23)
        @JvmField val ALERT_OK_24 = AlertOkActionLambda(24)
        @JvmField val ALERT_OK_25 = AlertOkActionLambda(25)
        @JvmField val ALERT_OK_26 = AlertOkActionLambda(26)
        @JvmField val ALERT_OK_27 = AlertOkActionLambda(27)
        @JvmField val ALERT_OK_28 = AlertOkActionLambda(28)
        @JvmField val ALERT_OK_29 = AlertOkActionLambda(29)
    }
}
