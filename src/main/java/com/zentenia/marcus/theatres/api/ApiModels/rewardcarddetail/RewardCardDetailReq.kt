/*
 * Bundles card_number, app_version, app_platform, active_sub_user and email as five read-only
 * string fields.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class RewardCardDetailReq(
    val card_number: String,
    val app_version: String,
    val app_platform: String,
    val active_sub_user: String,
    val email: String
)
