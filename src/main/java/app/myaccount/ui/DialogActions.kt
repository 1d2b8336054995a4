/*
 * Supplies shared, stateless callback objects for Anko dialogs, numbered by variant. Each call to
 * invoke(Any) uses the variant to decide between two paths: dismiss the DialogInterface it
 * receives, or add an OK button to an AlertBuilder. An alert-setup variant always hands a
 * dismissing instance to its button, so pressing that button dismisses the dialog. The argument is
 * cast to match the variant, so passing the wrong kind of object throws ClassCastException.
 */
package app.myaccount.ui

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Only values 0 to 29 are created here, but invoke(Any) treats any value outside its dismiss list
 * as alert setup.
 */
class DialogActions(private val variant: Int) : (Any) -> Unit {

    /**
     * The field names do not match the behaviour. For example, okAlertThird (variant 4) dismisses,
     * while dismissOnlyThird (variant 5) sets up an alert, so check the number against invoke(Any)
     * before using a field.
     */
    companion object {
        @JvmField val dismissOnlyFirst = DialogActions(0)
        @JvmField val okAlertFirst = DialogActions(1)
        @JvmField val dismissOnlySecond = DialogActions(2)
        @JvmField val okAlertSecond = DialogActions(3)
        @JvmField val okAlertThird = DialogActions(4)
        @JvmField val dismissOnlyThird = DialogActions(5)
        @JvmField val okAlertFourth = DialogActions(6)
        @JvmField val dismissOnlyFourth = DialogActions(7)
        @JvmField val dismissOnlyFifth = DialogActions(8)
        @JvmField val neutralAlertFirst = DialogActions(9)
        @JvmField val dismissOnlySixth = DialogActions(10)
        @JvmField val neutralAlertSecond = DialogActions(11)
        @JvmField val dismissOnlySeventh = DialogActions(12)
        @JvmField val okAlertFifth = DialogActions(13)
        @JvmField val dismissOnlyEighth = DialogActions(14)
        @JvmField val okAlertSixth = DialogActions(15)
        @JvmField val dismissOnlyNinth = DialogActions(16)
        @JvmField val okAlertSeventh = DialogActions(17)
        @JvmField val dismissOnlyTenth = DialogActions(18)
        @JvmField val cancelAlert = DialogActions(19)
        @JvmField val okAlertEighth = DialogActions(20)
        @JvmField val dismissOnlyEleventh = DialogActions(21)
        @JvmField val okAlertNinth = DialogActions(22)
        @JvmField val dismissOnlyTwelfth = DialogActions(23)
        @JvmField val okAlertTenth = DialogActions(24)
        @JvmField val dismissOnlyThirteenth = DialogActions(25)
        @JvmField val okAlertEleventh = DialogActions(26)
        @JvmField val dismissOnlyFourteenth = DialogActions(27)
        @JvmField val okAlertTwelfth = DialogActions(28)
        @JvmField val dismissOnlyFifteenth = DialogActions(29)
    }

    /**
     * Dismisses whatever the variant is; this overload is also picked directly whenever the
     * argument's static type is DialogInterface.
     */
    operator fun invoke(dialog: DialogInterface) { dialog.dismiss() }

    /**
     * Alert variants only add a button whose handler is a dismissing variant (for example, 1 adds
     * "OK" running variant 0) and never call show().
     */
    operator fun invoke(alert: AlertBuilder<*>) {
        when (variant) {
            1 -> alert.positiveButton("OK", DialogActions.dismissOnlyFirst)
            3 -> alert.positiveButton("OK", DialogActions.dismissOnlySecond)
            5 -> alert.positiveButton("OK", DialogActions.okAlertThird)
            7 -> alert.positiveButton("OK", DialogActions.okAlertFourth)
            // Unlike the other branches, this uses Anko's okButton helper instead of a literal
            // "OK" positive button.
            10 -> alert.okButton(DialogActions.neutralAlertFirst)
            12 -> alert.okButton(DialogActions.neutralAlertSecond)
            14 -> alert.positiveButton("OK", DialogActions.okAlertFifth)
            16 -> alert.positiveButton("OK", DialogActions.okAlertSixth)
            18 -> alert.positiveButton("OK", DialogActions.okAlertSeventh)
            21 -> alert.positiveButton("OK", DialogActions.okAlertEighth)
            23 -> alert.positiveButton("OK", DialogActions.okAlertNinth)
            25 -> alert.positiveButton("OK", DialogActions.okAlertTenth)
            27 -> alert.positiveButton("OK", DialogActions.okAlertEleventh)
            else -> alert.positiveButton("OK", DialogActions.okAlertTwelfth)
        }
    }

    // These variants dismiss a dialog; the others set up an alert's buttons.
    override fun invoke(arg: Any) {
        when (variant) {
            // The variant decides the cast before the argument is checked, so variant 0 given an
            // AlertBuilder fails here.
            0, 2, 4, 6, 8, 9, 11, 13, 15, 17, 19, 20, 22, 24, 26, 28 -> invoke(arg as DialogInterface)
            else -> invoke(arg as AlertBuilder<*>)
        }
    }
}
