package com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking

data class UnreservedResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val message: String
    )
}
