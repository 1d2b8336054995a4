package com.zentenia.marcus.theatres.bookingreview

import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.bookingreview.BookingReviewReq
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.utils.CallBackResult

/**
 * Holds the API client and the callback for booking review results.
 */

class ReviewRepo(val result: CallBackResult) {

    // getting RestApi instance
    private val webApi: ApiInterface = RestClient.apiClient

    /** Currently performs no request. */
    fun fetchReviewResp(req: BookingReviewReq ) {
    }

}
