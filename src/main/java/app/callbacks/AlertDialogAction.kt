package app.callbacks

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

class AlertDialogAction(variant: Int) : (Any) -> Unit {
    val variant = variant

    // Odd variants add an "OK" button that runs the preceding even variant
    fun invoke(builder: AlertBuilder<*>) {
        // Variant 17 and any unlisted odd value fall to shareAction, variant 16
        var action = when (variant) {
            1 -> dismissAction
            3 -> helpAction
            5 -> closeAction
            7 -> retryAction
            9 -> laterAction
            11 -> skipAction
            13 -> declineAction
            15 -> reopenAction
            else -> shareAction
        }
        builder.positiveButton("OK", action)
    }

    // Even variants only close the dialog
    fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * These are shared instances. Behaviour follows only the number, not the field name:
     * openAction (15) adds a button that runs reopenAction (14)
     */
    companion object {
        @JvmField val alertAction = AlertDialogAction(5)
        @JvmField val acceptAction = AlertDialogAction(11)
        @JvmField val cancelAction = AlertDialogAction(3)
        @JvmField val closeAction = AlertDialogAction(4)
        @JvmField val declineAction = AlertDialogAction(12)
        @JvmField val dismissAction = AlertDialogAction(0)
        @JvmField val exitAction = AlertDialogAction(7)
        @JvmField val helpAction = AlertDialogAction(2)
        @JvmField val laterAction = AlertDialogAction(8)
        @JvmField val openAction = AlertDialogAction(15)
        @JvmField val rateAction = AlertDialogAction(9)
        @JvmField val reopenAction = AlertDialogAction(14)
        @JvmField val reportAction = AlertDialogAction(17)
        @JvmField val resetAction = AlertDialogAction(13)
        @JvmField val retryAction = AlertDialogAction(6)
        @JvmField val shareAction = AlertDialogAction(16)
        @JvmField val skipAction = AlertDialogAction(10)
        @JvmField val confirmAction = AlertDialogAction(1)
    }

    /**
     * A click passes the DialogInterface, which only closes the dialog. A builder gets an "OK"
     * button; an even variant given as a builder's init gets the shareAction button
     */
    override fun invoke(input: Any) {
        if (input is DialogInterface){invoke(input)}else{invoke(input as AlertBuilder<*>)}
    }
}
