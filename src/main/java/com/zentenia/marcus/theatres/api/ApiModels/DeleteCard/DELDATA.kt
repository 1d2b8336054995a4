/*
 * Payload of DeleteCardResp, with banner, title and message text plus a list of CardInfo entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteCard

data class DELDATA(
    val banner: String,
    val title: String,
    val card_info: List<CardInfo>,
    val message: String
)
