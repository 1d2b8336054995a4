/*
 * Describes one booking record as plain string fields, such as show date, show time and seat data,
 * plus a nested Ticketdescription object.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class BOOKINGLISTDATA(
    val message: String,
    val BookingType: String,
    val booking_id: String,
    val cinemaname: String,
    val experience_img: String,
    val experience_name: String,
    val exprience_single_logo: String,
    val moviename: String,
    val movieimage: String,
    val postdate: String,
    val seatdata: String,
    val showdate: String,
    val showtime: String,
    val is_reserved_type: String,
    val ticketdescription: Ticketdescription
)
