/*
 * Request for one reward card's transaction history, by user id and card number.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction

data class RewardTransactionReq(
    val userid: String,
    val app_version: String,
    val app_platform: String,
    val card_number: String
)
