/*
 * Loyalty details; mmr_card_exist alone is a var, so it can change after construction.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class LoyaltyInfo(
        var mmr_card_exist: String,
        val mmr_card_no: String,
        val mmr_help_texts: MmrHelpTexts
)
