/*
 * Holds the payload of a loyalty card signup response: the card and message texts.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollcard

data class MMRSignupByUseridData(
    val loyalty_card: String,
    val success_msg: String,
    val help_text: String,
    val message: String
)
