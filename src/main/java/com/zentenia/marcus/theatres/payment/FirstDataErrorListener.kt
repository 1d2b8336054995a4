/*
 * Handles a failed payment request by passing the raw response body, tagged "FAILURE", to the
 * payment screen.
 */
package com.zentenia.marcus.theatres.payment

import c3.j_2
import c3.p_2
import c3.t_2

class FirstDataErrorListener(private val paymentScreen: PaymentScreen_Vista) : p_2 {

    override fun onErrorResponse(error: t_2) {

        val networkResponse: j_2 = error.p
        try {
            // The body bytes are decoded with Kotlin's default UTF-8 and wrapped by
            // payeezyFailureReq before updatePayeezyFailure reports them.
            paymentScreen.updatePayeezyFailure(
                paymentScreen.payeezyFailureReq(
                    String(networkResponse.b),
                    "FAILURE"
                )
            )
            String.format(
                "Status code = %d%nError message = %s",
                *arrayOf(networkResponse.a, String(networkResponse.b))
            )
        } catch (e: Exception) {
            // Any exception while building or reporting the failure is only printed, so the error
            // goes nowhere else.
            e.printStackTrace()
        }
    }

}
