package com.zentenia.marcus.theatres.payment

import androidx.lifecycle.Observer
import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp

/**
 * An observer for cancel-booking responses that never reacts to a change.
 */
class PaymentCancelBookingObserver: Observer<CancelBookingResp> {

    override fun onChanged(resp: CancelBookingResp) {
        // Nothing is done with the cancel response
    }

}
