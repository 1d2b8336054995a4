/*
 * Reward card list reply; its Data has the same field names as myaccount LoyaltyNo.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist

data class RewardsCardsListResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val banner: String,
        val title: String,
        val card_info: List<CardInfo>
    )
}
