package com.zentenia.marcus.theatres.payment

import alerts.AlertBuilder

object PaymentNewScreenInitViews16Alert1 : (AlertBuilder) -> Unit {
    /**
     * Adds one OK button whose tap only dismisses the dialog.
     */
    override fun invoke(alert: AlertBuilder) {
        alert.positiveButton("OK") {
            it.dismiss()
        }
    }
}
