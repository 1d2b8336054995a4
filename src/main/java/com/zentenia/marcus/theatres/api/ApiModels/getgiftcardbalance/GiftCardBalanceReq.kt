/*
 * Gift card balance request: card number and PIN, plus app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance

data class GiftCardBalanceReq(
    val cardNumber: String,
    val pin: String,
    val app_version: String,
    val app_platform: String
)
