package app.seatlayout.dialogs

import android.content.DialogInterface

import org.jetbrains.anko.AlertBuilder
import callbacks.CardListener

class DialogClickActions(private val clickActionType: Int) : CardListener {

    // Actions 0, 1, 3 and 5 dismiss the clicked dialog; the others add an "OK" button to an alert.
    override fun invoke(target: Any?): Any {

        when (clickActionType) {

            0, 1, 3, 5 -> (target as DialogInterface).dismiss()

            else -> (target as AlertBuilder<*>).positiveButton(
                "OK", when (clickActionType) {

                    // Each alert's OK button dismisses through the action one below it: 2 uses 1,
                    // 4 uses 3, and 6 or any unlisted value uses 5.
                    2 -> dismissOkDialog
                    4 -> dismissItDialog
                    else -> closeDialog
                }
            )
        }

        return Unit
    }

    /**
     * These shared instances hold only the action type, so one can serve many dialogs.
     */
    companion object {

        /**
         * @Description : onClick on cancel button dismiss dialog
         */
        val dismissDialog = DialogClickActions(0)

        /**
         * @Description : onClick on ok button dismiss dialog
         */
        val dismissOkDialog = DialogClickActions(1)

        /**
         * @Description : alert with an ok button that dismisses the dialog
         */
        val okAlert = DialogClickActions(2)

        val dismissItDialog = DialogClickActions(3)

        val okDismissItAlert = DialogClickActions(4)

        val closeDialog = DialogClickActions(5)

        val okCloseAlert =
            DialogClickActions(6)

    }
}
