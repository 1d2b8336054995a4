/*
 * Sign-in request for a Google account; unlike FacebookRequest it sends socialid and a single name
 * field.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class GoogleRequest(
    val socialid: String,
    val name: String,
    val email: String,
    val state: String,
    val preference: Preference,
    val app_version: String,
    val app_platform: String
) {
    /**
     * Own preference type, separate from FacebookRequest.Preference.
     */
    data class Preference(
        val cinemas: List<String>,
        val genres: List<String>,
        val languages: List<String>
    )
}
