/*
 * Request for a session without seat choice, by ccode, cid, session_id and time_str.
 */
package com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking

data class UnreservedReq(
    val ccode: String,
    val cid: String,
    val session_id: String,
    val time_str: String
)
