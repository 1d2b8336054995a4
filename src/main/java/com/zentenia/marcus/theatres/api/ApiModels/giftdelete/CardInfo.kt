/*
 * One gift card in a delete response; GiftCardInfo's fields minus balance.
 */
package com.zentenia.marcus.theatres.api.ApiModels.giftdelete

data class CardInfo(
    val card_name: String,
    val card_no: String,
    val pin: String,
    val qrcode_url: String,
    val card_image: String,
    val cardmaskno: String
)
