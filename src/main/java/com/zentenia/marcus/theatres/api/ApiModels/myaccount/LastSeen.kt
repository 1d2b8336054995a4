/*
 * Past booking in the account area; compared with ComingUp it adds ticket_total_amount and
 * ticketdescription and drops the QR code, calendar and cancel fields. Serializing it needs
 * Ticketdescription to be serializable too.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class LastSeen(
    val id: String,
    val booking_id: String,
    val theatre_code: String,
    val cinemaname: String,
    val moviename: String,
    val showdate: String,
    val showtime: String,
    val seatinfo: String,
    val experience_img: String,
    val experience_name: String,
    val exprience_single_logo: String,
    val ada_param: String,
    val ticket_total_amount: String,
    val ticketdescription: Ticketdescription,
    val sub_tickets: String
) : Serializable
