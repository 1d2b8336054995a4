/*
 * Pairs a Boolean STATUS flag with a payload of the package's DATA type.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class GetBookingCancellationRes (
        val DATA: DATA,
        val STATUS: Boolean
)
