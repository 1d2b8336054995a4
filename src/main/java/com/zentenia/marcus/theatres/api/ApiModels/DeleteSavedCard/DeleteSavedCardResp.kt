/*
 * Response wrapper pairing a boolean STATUS with a DATA message payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard

data class DeleteSavedCardResp(
    val STATUS: Boolean,
    val DATA: DATA
)
