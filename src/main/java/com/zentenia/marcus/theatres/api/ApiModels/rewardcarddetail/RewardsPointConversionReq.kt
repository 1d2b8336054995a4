/*
 * Holds five string fields; only user_id is var, so it alone can be reassigned after construction.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class RewardsPointConversionReq(
    var user_id: String,
    val card_number: String,
    val point_balance: String,
    val app_version: String,
    val app_platform: String
)
