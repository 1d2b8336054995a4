/*
 * Sign-in request for a Facebook account: fbid, email, names, state, preferences and app details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class FacebookRequest(
    val fbid: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val state: String,
    val preference: Preference,
    val app_version: String,
    val app_platform: String
) {
    /**
     * Nested preference type, distinct from the login package's Preference though its three fields
     * match.
     */
    data class Preference(
        val cinemas: List<String>,
        val genres: List<String>,
        val languages: List<String>
    )
}
