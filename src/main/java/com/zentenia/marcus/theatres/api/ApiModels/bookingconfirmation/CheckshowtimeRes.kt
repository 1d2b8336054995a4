/*
 * Response of a showtime check: STATUS flag and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation

data class CheckshowtimeRes(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val message: String
    )
}
