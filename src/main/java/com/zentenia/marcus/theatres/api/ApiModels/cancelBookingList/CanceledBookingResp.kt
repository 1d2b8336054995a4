/*
 * Response wrapper pairing a Boolean status flag with a DATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

data class CanceledBookingResp(
    val DATA: DATA,
    val STATUS: Boolean
)
