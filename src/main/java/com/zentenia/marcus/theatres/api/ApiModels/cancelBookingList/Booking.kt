/*
 * Holds one booking record as immutable values: nearly every field is a String, including amounts,
 * seat counts and dates, while exprience_single_logo is an Int and ticketdescription nests a
 * Ticketdescription object.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

/**
 * As a data class, equality and copy cover all properties; none is nullable, so every value must
 * be supplied, and numeric strings such as noofseats need parsing before arithmetic.
 */
data class Booking(
    val BookingType: String,
    val CancelBooking: String,
    val CancelDate: String,
    val PaymentType: String,
    val apple_pay: String,
    val booking_id: String,
    val cardnum: String,
    val cinema_timestamp: String,
    val cinemaname: String,
    val experience_img: String,
    val experience_name: String,
    val exprience_single_logo: Int,
    val fnb_exist: String,
    val gift_balance: String,
    val gift_card: String,
    val google_pay: String,
    val id: String,
    val is_reserved_type: String,
    val loyalty_balance: String,
    val loyalty_card: String,
    val movie_id: String,
    val moviedatetime: String,
    val moviename: String,
    val noofseats: String,
    val screenname: String,
    val seatdata: String,
    val seatinfo: String,
    val showdate: String,
    val showtime: String,
    val ticket_service_charge: String,
    val ticket_total_amount: String,
    val ticketdescription: Ticketdescription,
    val totalamount: String,
    val movieimage: String,
    val ada_param:String,
    val sub_tickets:String
)
