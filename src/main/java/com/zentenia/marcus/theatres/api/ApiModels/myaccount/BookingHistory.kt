/*
 * Splits bookings into coming_up and last_seen lists; being Serializable, both lists' elements
 * must be Serializable too.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class BookingHistory(
    val coming_up: ArrayList<ComingUp>,
    val last_seen: ArrayList<LastSeen>
):Serializable
