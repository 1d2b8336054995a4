/*
 * Wraps a list of booking records together with a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class BookingInfo(
    val booking_info: List<BOOKINGLISTDATA>,
    val message: String
)
