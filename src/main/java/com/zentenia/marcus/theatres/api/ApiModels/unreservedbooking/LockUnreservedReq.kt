package com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking

/** loyaltycards and user_id are set again just before the request is sent. */
data class LockUnreservedReq(
    var user_id: String,
    val tmdbid: String,
    val movie_id: String,
    val session_id: String,
    val cid: String,
    val tickets: List<Any>,
    val seats: String,
    val app_version: String,
    val app_platform: String,
    val device_name: String,
    val os_version: String,
    var loyaltycards: List<String> = ArrayList()
)
