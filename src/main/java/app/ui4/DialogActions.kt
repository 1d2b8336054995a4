/*
 * Function objects for Anko alerts, each selected by an integer kind. An even kind acts as an
 * alert builder init that adds an "OK" button; an odd kind acts as that button's click handler and
 * only dismisses the dialog. The companion holds one shared instance per kind from 0 to 28, and
 * each even instance points its button at the preceding odd instance.
 */
package app.ui4

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class DialogActions(private val kind: Int) : (Any?) -> Unit {

    companion object {
        val alertOkCase0 = DialogActions(0)
        val alertOkCase1 = DialogActions(1)
        val alertOkCase2 = DialogActions(2)
        val alertOkCase3 = DialogActions(3)
        val alertOkCase4 = DialogActions(4)
        val alertOkCase5 = DialogActions(5)
        val alertOkCase6 = DialogActions(6)
        val alertOkCase7 = DialogActions(7)
        val alertOkCase8 = DialogActions(8)
        val alertOkCase9 = DialogActions(9)
        val alertOkCase10 = DialogActions(10)
        val alertOkCase11 = DialogActions(11)
        val alertOkCase12 = DialogActions(12)
        val alertOkCase13 = DialogActions(13)
        val alertOkCase14 = DialogActions(14)
        val alertOkCase15 = DialogActions(15)
        val alertOkCase16 = DialogActions(16)
        val alertOkCase17 = DialogActions(17)
        val alertOkCase18 = DialogActions(18)
        val alertOkCase19 = DialogActions(19)
        val alertOkCase20 = DialogActions(20)
        val alertOkCase21 = DialogActions(21)
        val alertOkCase22 = DialogActions(22)
        val alertOkCase23 = DialogActions(23)
        val alertOkCase24 = DialogActions(24)
        val alertOkCase25 = DialogActions(25)
        val alertOkCase26 = DialogActions(26)
        val alertOkCase27 = DialogActions(27)
        val alertOkCase28 = DialogActions(28)
    }

    /**
     * Ignores kind, so every odd instance behaves the same way.
     */
    operator fun invoke(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }

    /**
     * Maps kind k to handler k-1; for example, alertOkCase12 adds an OK button wired to
     * alertOkCase11. Kind 0 uses DialogHandlers.okClicked, and 28 or any kind not listed falls
     * through to alertOkCase27.
     */
    operator fun invoke(builder: AlertBuilder<*>) = when (kind) {
        0 -> builder.positiveButton("OK", DialogHandlers.okClicked)
        2 -> builder.positiveButton("OK", alertOkCase1)
        4 -> builder.positiveButton("OK", alertOkCase3)
        6 -> builder.positiveButton("OK", alertOkCase5)
        8 -> builder.positiveButton("OK", alertOkCase7)
        10 -> builder.positiveButton("OK", alertOkCase9)
        12 -> builder.positiveButton("OK", alertOkCase11)
        14 -> builder.positiveButton("OK", alertOkCase13)
        16 -> builder.positiveButton("OK", alertOkCase15)
        18 -> builder.positiveButton("OK", alertOkCase17)
        20 -> builder.positiveButton("OK", alertOkCase19)
        22 -> builder.positiveButton("OK", alertOkCase21)
        24 -> builder.positiveButton("OK", alertOkCase23)
        26 -> builder.positiveButton("OK", alertOkCase25)
        else -> builder.positiveButton("OK", alertOkCase27)
    }

    // odd kinds are button click handlers, even kinds configure the alert
    override operator fun invoke(t: Any?): Unit = if (kind % 2 == 1)
        /**
         * Passing an argument of the wrong type for the kind's parity throws ClassCastException.
         */
        invoke(t as DialogInterface)
    else invoke(t as AlertBuilder<*>)
}
