package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

//Response

data class BookingListResp(
    val DATA: BookingInfo,
    val STATUS: Boolean
    )
