/*
 * Saved preference data: the signup Preference, state_code and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp

import com.zentenia.marcus.theatres.api.ApiModels.signup.Preference

data class DATA(
    val preference: Preference,
    val state_code: String,
    val message: String
)
