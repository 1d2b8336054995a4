/*
 * Response to a guest loyalty signup: STATUS plus the issued loyalty_card, help text, and a button
 * label and link.
 */
package com.zentenia.marcus.theatres.api.ApiModels.MMRQuickEnroll

data class GuestMMRSignup(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val loyalty_card: String,
        val help_text: String,
        val btn_text: String,
        val btn_link: String,
        val message: String
    )
}
