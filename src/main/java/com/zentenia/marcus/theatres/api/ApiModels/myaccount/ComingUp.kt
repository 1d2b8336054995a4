/*
 * An upcoming booking in the account area, Serializable so it can go through Java serialization.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

/**
 * Date and time come three ways as strings (showdate, showtime, showdatetime); cinema_address and
 * notify_before_event_in_minutes may be null, and isCalendarAdded is the only mutable field.
 */
data class ComingUp(
    val id: String,
    val booking_id: String,
    val theatre_code: String,
    val cinemaname: String,
    val moviename: String,
    val showdate: String,
    val showtime: String,
    val showdatetime: String,
    val seatinfo: String,
    val qrcode_url: String,
    val experience_img: String,
    val experience_name: String,
    val exprience_single_logo: String,
    val ada_param: String,
    val allowCancel: String,
    val fnb_exist: String,
    val fnb_availability: String,
    val sub_tickets: String,
    val cinema_address: String?,
    val notify_before_event_in_minutes: String?,
    /** Set on the device once the row's show is added to the calendar. */
    var isCalendarAdded: Boolean = false
) : Serializable
