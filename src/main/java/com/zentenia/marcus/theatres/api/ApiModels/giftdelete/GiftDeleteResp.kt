/*
 * Delete response; card_info is nullable, so it may be missing rather than just empty.
 */
package com.zentenia.marcus.theatres.api.ApiModels.giftdelete

data class GiftDeleteResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val card_info: List<CardInfo>?,
        val message: String
    )
}
