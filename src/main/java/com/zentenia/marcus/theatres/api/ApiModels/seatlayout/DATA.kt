/*
 * Seat layout payload with an area list, two messages, loyalty details and the show price as a
 * string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class DATA(
        val arealist: Arealist,
        val message: String,
        val MMR_message: String,
        val loyalty_info: LoyaltyInfo,
        val showPrice: String
)
