/*
 * Transaction history reply: a points list and a rewards list that share one field layout, plus
 * msg_flag and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction

data class RewardTransactionResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val points_history: List<PointsHistory>,
        val rewards_history: List<RewardsHistory>,
        val msg_flag: String,
        val message: String
    )
}
