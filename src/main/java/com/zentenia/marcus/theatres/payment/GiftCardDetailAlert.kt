package com.zentenia.marcus.theatres.payment

/**
 * A single OK button that just closes; the cast throws for alerts that are not alerts.AlertBuilderImpl.
 */
class GiftCardDetailAlert : (alerts.AlertBuilder) -> Unit {

    override fun invoke(alert: alerts.AlertBuilder) {

        (alert as alerts.AlertBuilderImpl).c(GiftCardDetailDismiss(), "OK")

    }
}
