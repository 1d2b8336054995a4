/*
 * Request for a user's reward card list, with app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist

data class RewardCardsListReq(
    val userid: String,
    val app_version: String,
    val app_platform: String
)
