/*
 * Handles OK on the completion alert by closing the dialog, finishing the payment screen and
 * starting it again with its own intent.
 */
package com.zentenia.marcus.theatres.payment

import android.content.DialogInterface

/**
 * CompletePaymentDismissAction is called to dismiss the CompletePaymentAlert.
 */
class CompletePaymentDismissAction(private val screen: PaymentScreen_Vista) : Function1<DialogInterface, Unit> {

    override fun invoke(it: DialogInterface) {
        it.dismiss()
        screen.finish()
        screen.startActivity(screen.intent)
    }
}
