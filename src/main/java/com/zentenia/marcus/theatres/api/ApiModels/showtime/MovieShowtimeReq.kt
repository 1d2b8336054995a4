/*
 * Holds one movie's showtime request: the movie id, the location as string coordinates, two cinema
 * lists, a booking date, app details and a user id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtime

data class MovieShowtimeReq(
        val tmdbid: String,
        val lat: String,
        val long: String,
        val cinemas: List<String>,
        val bdate: String,
        val filter_cinemas: List<String>,
        val app_version: String,
        val app_platform: String,
        val user_id: String
)
