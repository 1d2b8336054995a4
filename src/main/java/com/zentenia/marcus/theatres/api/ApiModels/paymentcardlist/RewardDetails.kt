/*
 * Pairs a reward name with the list of card details under it.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

data class RewardDetails(
    val name: String,
    val card_details: List<CardDetail>
)
