/*
 * Pairs a STATUS flag with this package's DATA record as one response.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelSeat

data class CancelBookResp(
    val STATUS: Boolean,
    val DATA: DATA
)
