/*
 * Holds seven non-null string fields as an immutable data class with value-based equality.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class SeatReq(
    val ccode: String,
    val cid: String,
    val session_id: String,
    val time_str: String,
    val app_version: String,
    val app_platform: String,
    val user_id: String,
)
