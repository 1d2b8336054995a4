/*
 * Identifies one session by id, with show date and time kept as unparsed strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Session(
    val id: String,
    val showdate: String,
    val showtime: String
)
