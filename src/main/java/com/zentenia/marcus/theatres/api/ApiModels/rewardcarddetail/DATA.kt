package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class DATA(
    val point_balance: PointBalance,
    val reward_balance: String,
    val redeem_points_rewards: String,
    val review_message: String,
    val rewards_point_expiry_policy: String,
    val enable_transaction_history: String,
    val active_sub_msg: String,
    val yearly_visits: String,
    val yearly_visits_threshold: String,
    val yearly_remaining_visits: String,
    val message: String
)
