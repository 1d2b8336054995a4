/*
 * Request for the confirmation details of booking_id on behalf of user_id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation

data class BookingConfirmationReq(
    val booking_id: String,
    val user_id: String,
    val app_version: String,
    val app_platform: String
)
