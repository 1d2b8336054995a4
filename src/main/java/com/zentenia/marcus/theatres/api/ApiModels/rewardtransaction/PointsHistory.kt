/*
 * One points transaction: date, store, type, amount and points earned, each kept as a string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction

data class PointsHistory(
    val transaction_date: String,
    val transaction_store: String,
    val transaction_type: String,
    val transaction_amount: String,
    val points_earned: String
)
