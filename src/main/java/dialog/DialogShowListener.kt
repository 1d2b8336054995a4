/*
 * When the dialog is shown, stores it in the shared reference that click handlers read.
 */
package dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogShowListener(private val dialogInterface: Ref.ObjectRef<DialogInterface?>) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        dialogInterface.element = dialog
    }
}
