/*
 * Validation reply: STATUS, plus the card's loyalty_no and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard

data class validateResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val loyalty_no: String,
        val message: String
    )
}
