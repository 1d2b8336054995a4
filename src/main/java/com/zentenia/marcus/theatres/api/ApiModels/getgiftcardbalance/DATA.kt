/*
 * Payload of a gift card balance reply: the balance in two string fields, plus a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance

data class DATA(
    val balance: String,
    val balanceInString: String,
    val message: String
)
