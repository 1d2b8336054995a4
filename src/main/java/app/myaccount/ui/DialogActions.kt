package app.myaccount.ui

import android.content.DialogInterface
import alerts.AlertBuilder
import alerts.AlertBuilderImpl

/**
 * One function object per variant number; the number alone decides the behavior, as the list in
 * invoke(Any) shows.
 */
class DialogActions(private val variant: Int) : (Any) -> Unit {

    companion object {
        val dismissOnlyFirst = DialogActions(0)
        val okAlertFirst = DialogActions(1)
        val dismissOnlySecond = DialogActions(2)
        val okAlertSecond = DialogActions(3)
        val okAlertThird = DialogActions(4)
        val dismissOnlyThird = DialogActions(5)
        val okAlertFourth = DialogActions(6)
        val dismissOnlyFourth = DialogActions(7)
        val dismissOnlyFifth = DialogActions(8)
        val neutralAlertFirst = DialogActions(9)
        val dismissOnlySixth = DialogActions(10)
        val neutralAlertSecond = DialogActions(11)
        val dismissOnlySeventh = DialogActions(12)
        val okAlertFifth = DialogActions(13)
        val dismissOnlyEighth = DialogActions(14)
        val okAlertSixth = DialogActions(15)
        val dismissOnlyNinth = DialogActions(16)
        val okAlertSeventh = DialogActions(17)
        val dismissOnlyTenth = DialogActions(18)
        val cancelAlert = DialogActions(19)
        val okAlertEighth = DialogActions(20)
        val dismissOnlyEleventh = DialogActions(21)
        val okAlertNinth = DialogActions(22)
        val dismissOnlyTwelfth = DialogActions(23)
        val okAlertTenth = DialogActions(24)
        val dismissOnlyThirteenth = DialogActions(25)
        val okAlertEleventh = DialogActions(26)
        val dismissOnlyFourteenth = DialogActions(27)
        val okAlertTwelfth = DialogActions(28)
        val dismissOnlyFifteenth = DialogActions(29)
    }

    operator fun invoke(dialog: DialogInterface) { dialog.dismiss() }

    /**
     * Alert variants only add a button whose handler is a dismissing variant (for example, 1 adds
     * "OK" running variant 0) and never call show(); a non-AlertBuilderImpl argument throws
     * ClassCastException.
     */
    operator fun invoke(alert: AlertBuilder) {
        val b = alert as AlertBuilderImpl
        // Variant 29, and any alert variant not listed, takes the last branch.
        when (variant) {
            1 -> b.positiveButton(DialogActions.dismissOnlyFirst, "OK")
            3 -> b.positiveButton(DialogActions.dismissOnlySecond, "OK")
            5 -> b.positiveButton(DialogActions.okAlertThird, "OK")
            7 -> b.positiveButton(DialogActions.okAlertFourth, "OK")
            // Variants 10 and 12 use okButton rather than positiveButton with a label.
            10 -> b.okButton(DialogActions.neutralAlertFirst)
            12 -> b.okButton(DialogActions.neutralAlertSecond)
            14 -> b.positiveButton(DialogActions.okAlertFifth, "OK")
            16 -> b.positiveButton(DialogActions.okAlertSixth, "OK")
            18 -> b.positiveButton(DialogActions.okAlertSeventh, "OK")
            21 -> b.positiveButton(DialogActions.okAlertEighth, "OK")
            23 -> b.positiveButton(DialogActions.okAlertNinth, "OK")
            25 -> b.positiveButton(DialogActions.okAlertTenth, "OK")
            27 -> b.positiveButton(DialogActions.okAlertEleventh, "OK")
            else -> b.positiveButton(DialogActions.okAlertTwelfth, "OK")
        }
    }

    // These variants dismiss a dialog; the others set up an alert's buttons.
    override fun invoke(arg: Any) {
        when (variant) {
            // Any other number, including values outside 0..29, goes down the alert path; an
            // argument of the wrong type throws ClassCastException.
            0, 2, 4, 6, 8, 9, 11, 13, 15, 17, 19, 20, 22, 24, 26, 28 -> invoke(arg as DialogInterface)
            else -> invoke(arg as AlertBuilder)
        }
    }
}
