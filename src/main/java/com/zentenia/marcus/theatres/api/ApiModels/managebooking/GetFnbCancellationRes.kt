/*
 * Pairs a Boolean STATUS flag with an FnbGuest payload held in DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class GetFnbCancellationRes (
        val DATA: FnbGuest,
        val STATUS: Boolean
)
