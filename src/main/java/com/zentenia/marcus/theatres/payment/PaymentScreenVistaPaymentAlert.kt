package com.zentenia.marcus.theatres.payment

/**
 * The receiver must be sr.c_2, or the cast throws ClassCastException.
 */
internal object PaymentScreenVistaPaymentAlert : Function1<sr.a_2<*>, Unit> {
	override fun invoke(receiver: sr.a_2<*>) {
		(receiver as sr.c_2).c(PaymentScreenVistaDismissAction, "OK")
	}
}
