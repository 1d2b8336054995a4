/*
 * Pairs a required Boolean STATUS flag with a non-null DATA value.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class SeatResp(
    val STATUS: Boolean,
    val DATA: DATA,
)
