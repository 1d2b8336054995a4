package com.zentenia.marcus.theatres.api.ApiModels.blockseat

/** loyaltycards and user_id are set again just before the request is sent. */
data class BlockSeatReq(
    val cid: String,
    val ccode: String,
    val session_id: String,
    val seats: List<String>,
    val app_version: String,
    val app_platform: String,
    var user_id: String,
    var loyaltycards: MutableList<String>
)
