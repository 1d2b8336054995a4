/*
 * Gson-mapped response for a user's passport cards: a status flag plus a titled list of cards,
 * each carrying its redemption limits, block-out range, display texts and movies.
 */
package com.zentenia.marcus.theatres.api.ApiModels

import com.google.gson.annotations.SerializedName

data class PassportListResp(
    @field:SerializedName("DATA")
    val data: DATA,
    val STATUS: Boolean
) {
    data class DATA(
        val card_info: List<CardInfo>,
        val title: String
    ) {
        data class CardInfo(
            val available_redemptions: Int,
            val available_redemptions_text: String,
            val block_out_dates_text: String,
            val block_out_from: String,
            val block_out_to: String,
            val card_name: String,
            val card_no: String,
            val redemption_per_day: String,
            val redemption_per_day_text: String,
            val redemption_per_film: String,
            val redemption_per_film_text: String,
            val movies: List<Movy>
        )
    }
}
