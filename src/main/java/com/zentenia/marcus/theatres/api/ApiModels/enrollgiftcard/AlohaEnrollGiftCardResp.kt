/*
 * Models a gift card enrollment response as a STATUS flag plus a nested DATA record of card
 * details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard

data class AlohaEnrollGiftCardResp(
    val DATA: AlohaEnrollGiftCard,
    val STATUS: Boolean
) {
    /**
     * Balance and expirationDate are plain strings, so any numeric or date handling needs parsing
     * first.
     */
    data class AlohaEnrollGiftCard(
        val balance: String,
        val card_image: String,
        val currency: String,
        val expirationDate: String,
        val qrcode_url: String,
        val secureAccountNumber: String,
        val successMessage: String,
        val message: String,
        val cardmaskno : String
    )
}
