/*
 * One gift card of the user with balance, number, pin, QR code and image URLs; Serializable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class GiftCardInfo(
    val balance: String,
    val card_name: String,
    val card_no: String,
    val pin: String,
    val qrcode_url: String,
    val card_image: String,
    val cardmaskno: String
) : Serializable
