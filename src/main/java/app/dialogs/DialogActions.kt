/*
 * Supplies ten shared alert-dialog handlers in pairs: each CONFIRM instance adds an OK button to
 * an Anko alert, and that button's click handler is the DISMISS instance of the same letter. One
 * type serves both roles, and invoke(Any?) picks the role from the index.
 */
package app.dialogs

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import kotlin.jvm.internal.Lambda

// Even indices dismiss the dialog they get; odd indices set up the buttons of an alert.
class DialogActions(@JvmField val index: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {
        @JvmField
        val DISMISS_A: DialogActions = DialogActions(0)
        @JvmField
        val CONFIRM_A: DialogActions = DialogActions(1)
        @JvmField
        val DISMISS_B: DialogActions = DialogActions(2)
        @JvmField
        val CONFIRM_B: DialogActions = DialogActions(3)
        @JvmField
        val DISMISS_C: DialogActions = DialogActions(4)
        @JvmField
        val CONFIRM_C: DialogActions = DialogActions(5)
        @JvmField
        val DISMISS_D: DialogActions = DialogActions(6)
        @JvmField
        val CONFIRM_D: DialogActions = DialogActions(7)
        @JvmField
        val DISMISS_E: DialogActions = DialogActions(8)
        @JvmField
        val CONFIRM_E: DialogActions = DialogActions(9)
    }

    operator fun invoke(
        dialog: DialogInterface
    ): Unit {
        // Both branches call dismiss, so every index closes the dialog it receives.
        when (index) {
            0, 2, 4, 6 ->
                dialog.dismiss()

            else -> {
                dialog.dismiss()
            }
        }
    }

    operator fun invoke(
        builder: AlertBuilder<*>
    ) {
        // CONFIRM_C and CONFIRM_D use okButton rather than a literal "OK" label; index 9 and any
        // other unlisted index fall through to DISMISS_E.
        when (index) {
            1 ->
                builder.positiveButton("OK", DISMISS_A)

            3 ->
                builder.positiveButton("OK", DISMISS_B)

            5 ->
                builder.okButton(DISMISS_C)

            7 ->
                builder.okButton(DISMISS_D)

            else -> builder.positiveButton("OK", DISMISS_E)
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            // The index alone decides the cast, so passing the wrong kind of argument throws
            // ClassCastException.
            0, 2, 4, 6, 8 -> invoke(p1 as DialogInterface)
            else -> invoke(p1 as AlertBuilder<*>)
        }
    }
}
