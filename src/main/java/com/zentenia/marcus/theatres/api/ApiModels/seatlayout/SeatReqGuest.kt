/*
 * Carries the same seven non-null string fields as SeatReq, under a separate type.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class SeatReqGuest(
    val ccode: String,
    val cid: String,
    val session_id: String,
    val time_str: String,
    val app_version: String,
    val app_platform: String,
    val user_id: String,
)
