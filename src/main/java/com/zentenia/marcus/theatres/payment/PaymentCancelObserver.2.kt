/*
 * Lifecycle Observer of CancelBookingResp whose empty onChanged ignores every value, null
 * included.
 */
package com.zentenia.marcus.theatres.payment

import androidx.lifecycle.Observer

import com.zentenia.marcus.theatres.api.ApiModels.cancelSeat.CancelBookingResp

class PaymentCancelObserver : Observer<CancelBookingResp> {
    override fun onChanged(t: CancelBookingResp?) {

    }
}
