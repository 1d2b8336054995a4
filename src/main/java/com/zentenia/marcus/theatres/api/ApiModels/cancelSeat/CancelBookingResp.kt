/*
 * Response pairing a STATUS flag with a DATA list whose elements are untyped.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelSeat

data class CancelBookingResp(
    val STATUS: Boolean,
    val DATA: List<Any>
)
