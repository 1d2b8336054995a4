/*
 * Holds the show-dates request, with the same fields as the showtime request minus the booking
 * date, cinema filter and user id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtime

data class ShowDatesReq(
        val tmdbid: String,
        val lat: String,
        val long: String,
        val cinemas: List<String>,
        val app_version: String,
        val app_platform: String
)
