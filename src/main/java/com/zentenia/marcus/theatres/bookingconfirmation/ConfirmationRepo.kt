/*
 * Sends one booking-confirmation request with the authorization header and reports the outcome to
 * the CallBackResult given at construction. The call is enqueued, so the result arrives later
 * through the callback rather than as a return value.
 */
package com.zentenia.marcus.theatres.bookingconfirmation

import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationReq
import com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation.BookingConfirmationResp
import com.zentenia.marcus.theatres.api.RestClient
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.utils.CallBackResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfirmationRepo(val result: CallBackResult) {
    private val webApi = RestClient.apiClient

    fun fetchConfirmationResp(req: BookingConfirmationReq) {
        webApi.getBookingReviewConf(AppConstants.Values.AUTHORISATION_HEADER,req).enqueue(object :
            Callback<BookingConfirmationResp> {
            override fun onResponse(
                call: Call<BookingConfirmationResp>?,
                response: Response<BookingConfirmationResp>?
            ) {
                // The response is forced non-null. On success the body is passed as-is, even if
                // null, and any unsuccessful status reports the fixed code "2" instead of the
                // body.
                if (response!!.isSuccessful) {
                    result.onSuccess(response.body())
                } else {
                    result.onFailure("2")
                }
            }

            override fun onFailure(call: Call<BookingConfirmationResp>?, t: Throwable?) {
                // The throwable is forced non-null here; one without a message is reported by its text.
                result.onFailure(t!!.message ?: t.toString())
            }
        })
    }

}
