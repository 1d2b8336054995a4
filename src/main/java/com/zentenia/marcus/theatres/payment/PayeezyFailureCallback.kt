/*
 * Handles the reply to a Payeezy failure report by dismissing the shared progress dialog if it is
 * showing; a failed call is ignored.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.payment.PayeezyFailureResp
import progress.ProgressDialogHolder
import net.renladex.suspend.i_2
import net.renladex.suspend.l_2
import net.renladex.suspend.v0_2

class PayeezyFailureCallback :
    l_2<PayeezyFailureResp?> {

    override fun onFailure(call: i_2<PayeezyFailureResp?>?, caught: Throwable?) {}
    override fun onResponse(call: i_2<PayeezyFailureResp?>, response: v0_2<PayeezyFailureResp?>) {
        try {
            // The dialog is read from ProgressDialogHolder and is dismissed only while it is
            // showing; any exception from this is printed rather than thrown.
            val dialog = ProgressDialogHolder.dialog
            if (dialog != null && dialog.isShowing) {
                val dialog1 = ProgressDialogHolder.dialog
                dialog1!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // the response is not used beyond this null check
        response.a ?: return
    }
}
