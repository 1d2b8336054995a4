/*
 * Response to the card link request: STATUS flag and message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollcard

data class MMRCardLinkResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val message: String
    )
}
