/*
 * Response to a passport removal: a status flag plus message and detail text.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class RemovePassportResp(
    val data: DATA,
    val STATUS: Boolean
) {
    data class DATA(
        val message: String,
        val messageDetail: String
    )
}
