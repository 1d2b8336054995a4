/*
 * Request that asks for the review of order_id for user_id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingreview

data class BookingReviewReq(
    val order_id: String,
    val user_id: String,
    val app_version: String,
    val app_platform: String
)
