package com.zentenia.marcus.theatres.payment

/**
 * The receiver must be alerts.AlertBuilderImpl, or the cast throws ClassCastException.
 */
internal object PaymentScreenVistaPaymentAlert : Function1<alerts.AlertBuilder, Unit> {
	override fun invoke(receiver: alerts.AlertBuilder) {
		(receiver as alerts.AlertBuilderImpl).c(PaymentScreenVistaDismissAction, "OK")
	}
}
