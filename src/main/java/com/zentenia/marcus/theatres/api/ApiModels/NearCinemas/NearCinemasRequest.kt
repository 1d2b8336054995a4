/*
 * Request for cinemas near lat/long for the movie identified by tmdbid; coordinates travel as
 * strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.NearCinemas

data class NearCinemasRequest(
    val tmdbid: String,
    val lat: String,
    val long: String,
    val app_version: String,
    val app_platform: String,
    val user_id: String
)
