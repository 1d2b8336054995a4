/*
 * Response to gift card enrollment: STATUS plus balance and currency as strings, masked number, QR
 * code and image URLs, and a success message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard

data class EnrollGiftCardResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val balance: String,
        val currency: String,
        val cardmaskno: String,
        val secureAccountNumber: String,
        val qrcode_url: String,
        val card_image: String,
        val successMessage: String,
        val message: String
    )
}
