/*
 * Gift card balance reply: a STATUS flag and a DATA payload with the balance and message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getgiftcardbalance

data class GiftCardBalanceResp(
val STATUS: Boolean,
val DATA: DATA
)
