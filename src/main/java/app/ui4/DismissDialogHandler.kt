package app.ui4

import android.content.DialogInterface

class DismissDialogHandler(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 0) {
            onDialog(arg as DialogInterface)
        } else if (kind % 2 == 0 && kind in 1..28) {
            onAlert(arg as alerts.AlertBuilderImpl)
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

    private fun onAlert(a: alerts.AlertBuilderImpl) {
        a.c(DismissDialogHandler(kind - 1), "OK")
    }
}
