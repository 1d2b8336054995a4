/*
 * One reward card: name, number, holder name, card image and QR code URL.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist

data class CardInfo(
    val card_name: String,
    val card_no: String,
    val card_holder_name: String,
    val card_image: String,
    val qrcode_url: String
)
