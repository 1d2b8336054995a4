/*
 * Response wrapper pairing a boolean STATUS with a DELDATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteCard

data class DeleteCardResp(
    val STATUS: Boolean,
    val DATA: DELDATA
)
