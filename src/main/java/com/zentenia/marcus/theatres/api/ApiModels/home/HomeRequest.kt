/*
 * Sends user, state, app platform and version together with a Preference.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class HomeRequest(
    val app_platform: String,
    val app_version: String,
    val preference: Preference,
    val state: String,
    val user_id: String
)
