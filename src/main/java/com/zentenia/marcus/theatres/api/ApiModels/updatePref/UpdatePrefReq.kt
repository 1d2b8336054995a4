/*
 * Request to save preferences: user_id, the signup Preference, state, app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.updatePref

import com.zentenia.marcus.theatres.api.ApiModels.signup.Preference

data class UpdatePrefReq(
    val user_id: String,
    val preference: Preference,
    val state: String,
    val app_version: String,
    val app_platform: String
)
