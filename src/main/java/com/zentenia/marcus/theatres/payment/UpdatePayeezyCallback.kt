/*
 * A Retrofit callback that closes the shared progress dialog, if it is showing, on both failure
 * and response.
 */
package com.zentenia.marcus.theatres.payment

import com.zentenia.marcus.theatres.api.ApiModels.payment.PayeezyFailureResp
import progress.ProgressDialogHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatePayeezyCallback : Callback<PayeezyFailureResp> {
    override fun onFailure(call: Call<PayeezyFailureResp>, t: Throwable) {
        // The null and isShowing checks skip a missing or already closed dialog, and any exception
        // from dismiss is only printed.
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                ProgressDialogHolder.dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for every HTTP status, so the dialog also closes on error codes.
     */
    override fun onResponse(call: Call<PayeezyFailureResp>, response: Response<PayeezyFailureResp>) {
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                ProgressDialogHolder.dialog!!.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (response.isSuccessful){
        }
    }
}
