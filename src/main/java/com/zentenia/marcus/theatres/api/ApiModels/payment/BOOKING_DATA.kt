package com.zentenia.marcus.theatres.api.ApiModels.payment

/**
 * Booking details sent with a failed payment; the failure confirmation shows them
 * (PaymentResultObserver). The logo may be absent.
 */
data class BOOKING_DATA(
    val movie_image: String,
    val show_date: String,
    val experience_img: String,
    val exprience_single_logo: String?,
    val movie_title: String,
    val experience_title: String,
    val cinema_name: String,
    val show_time: String,
    val screen_name: String
)
