/*
 * Observes nullable cancel-booking responses, but onChanged has an empty body, so every delivered
 * value, null included, changes nothing.
 */
package com.zentenia.marcus.theatres.payment

import androidx.lifecycle.Observer
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp

class PaymentScreenVistaCancelObserver : Observer<CancelBookingResp?> {
	override fun onChanged(t: CancelBookingResp?) {

	}
}
