/*
 * Confirmation response: STATUS flag with the CONFDATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation

data class BookingConfirmationResp(
    val STATUS: Boolean,
    val DATA: CONFDATA
)
