/*
 * Holds the card-exists flag, card number and help texts, and only the flag can be reassigned.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.MmrHelpTexts

data class LoyaltyInfo(
        var mmr_card_exist:String,
        val mmr_card_no:String,
        val mmr_help_texts: MmrHelpTexts
)
