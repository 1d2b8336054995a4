/*
 * Builds and dismisses simple OK dialogs. An even kind from 2 to 28 adds an OK button whose
 * handler is the kind one lower, and that handler dismisses. For example, kind 4 wires kind 3,
 * which just calls dismiss.
 */
package app.ui4

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class DismissDialogHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            onDialog(arg as DialogInterface)
        } else if (kind % 2 == 0 && kind in 1..28) {
            onAlert(arg as AlertBuilder<*>)
        } else {
            onDialog(arg as DialogInterface)
        }
    }

    private fun onDialog(di: DialogInterface) {
        // The first handler also reports a refusal to the pending result callback.
        if (kind == 0) {
            BrightnessManager.onResult?.invoke(false)
        }
        di.dismiss()
    }

    private fun onAlert(a: AlertBuilder<*>) {
        a.positiveButton("OK", DismissDialogHandler(kind - 1))
    }
}
