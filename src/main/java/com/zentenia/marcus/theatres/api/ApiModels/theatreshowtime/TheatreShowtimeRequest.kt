/*
 * Immutable request carrying a theatre code, app version, platform and user id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime

data class TheatreShowtimeRequest(
        val theatre_code: String,
        val app_version: String,
        val app_platform: String,
        val user_id: String)
