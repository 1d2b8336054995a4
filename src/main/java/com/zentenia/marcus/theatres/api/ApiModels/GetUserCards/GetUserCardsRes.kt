/*
 * Response model for a user's cards: a status flag plus data holding gift card and loyalty card
 * lists, with optional message text.
 */
package com.zentenia.marcus.theatres.api.ApiModels.GetUserCards

data class GetUserCardsRes(
    val DATA: GetUserData,
    val STATUS: Boolean
    ) {
    data class GetUserData(
        val gift_cards: List<GiftCard>,
        val loyalty_card: List<LoyaltyCard>,
        val message: String? = null,
        val messageDetail: String? = null
    ) {
        data class GiftCard(
            val card_image: String,
            val card_no: String,
            val pin: String,
            val cardmaskno: String
        )

        data class LoyaltyCard(
            val card_no: String,
            val firstname: String,
            val lastname: String,
            val qrcode_image: String,
            val cardmaskno: String
        )
    }
}
