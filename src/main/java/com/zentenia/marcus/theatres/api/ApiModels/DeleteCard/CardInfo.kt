/*
 * Holds one card entry's display fields; DELDATA carries a list of these.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteCard

data class CardInfo(
    val card_name: String,
    val card_no: String,
    val card_holder_name: String,
    val card_image: String,
    val qrcode_url: String
)
