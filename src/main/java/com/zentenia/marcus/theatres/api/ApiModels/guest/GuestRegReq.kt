/*
 * Guest registration request: contact details, state, cinema, genre and language preferences, and
 * app details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.guest

data class GuestRegReq(
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String,
    val preference: Preference,
    val state: String,
    val app_version: String,
    val app_platform: String
)
