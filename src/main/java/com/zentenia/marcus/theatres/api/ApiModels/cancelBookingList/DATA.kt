/*
 * Payload holding a list of Booking entries alongside a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

data class DATA(
    val bookings: List<Booking>,
    val message: String
)
