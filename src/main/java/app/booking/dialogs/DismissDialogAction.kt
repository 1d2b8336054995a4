/*
 * Supplies shared alert button actions. The alert kinds add an OK button whose action is a
 * dismissing instance, and those instances close whatever dialog they are invoked with.
 */
package app.booking.dialogs

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

// Kinds 1 and 3 add an "OK" button to an alert; the other kinds dismiss the dialog
internal class DismissDialogAction(private val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kinds 0, 2 and 4 only dismiss; kinds 1 and 3 differ only in which dismisser their OK button
     * gets.
     */
    companion object {
        val DISMISS: DismissDialogAction = DismissDialogAction(0)
        val DISMISS_DIALOG: DismissDialogAction = DismissDialogAction(1)
        val DISMISS_NO: DismissDialogAction = DismissDialogAction(4)
        val DISMISS_SECOND: DismissDialogAction = DismissDialogAction(2)
        @JvmField val ALERT_OK: DismissDialogAction = DismissDialogAction(3)
    }

    operator fun invoke(pDialog: DialogInterface) {
        pDialog.dismiss()
    }

    /**
     * Casts by kind, so passing the wrong argument type throws ClassCastException.
     */
    operator override fun invoke(value: Any?) {
            when(kind){
                1-> {
                    (value as AlertBuilder<*>).positiveButton("OK", DISMISS)                }
                3->{
                    (value as AlertBuilder<*>).positiveButton( "OK", DISMISS_SECOND)
                }
                else->{
                    invoke(value as DialogInterface)
                }
            }

    }

}
