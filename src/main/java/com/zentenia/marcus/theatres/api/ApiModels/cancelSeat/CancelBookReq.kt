package com.zentenia.marcus.theatres.api.ApiModels.cancelSeat

/** Releases the seats blocked for an order that is not paid. */
data class CancelBookReq(
    val order_id: String,
    val cinema_id: String,
    val session_id: String,
    val app_version: String,
    val app_platform: String
)
