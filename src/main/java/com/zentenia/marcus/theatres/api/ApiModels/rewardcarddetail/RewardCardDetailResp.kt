/*
 * Pairs a Boolean STATUS flag with a payload of type DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class RewardCardDetailResp(
    val STATUS: Boolean,
    val DATA: DATA
)
