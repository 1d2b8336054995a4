/*
 * User session returned by login: profile, loyalty cards, preferences and two token pairs.
 * loyalty_no and preference may be null, and corp_id defaults to null when the constructor call
 * omits it.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class LOGINDATA(
    val userid: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String,
    val gender: String,
    val address: String,
    val city: String,
    val state: String,
    val country: String,
    val loyalty_no: List<LoyaltyNo>?,
    val state_code: String,
    val preference: Preference?,
    val new_user: Boolean,
    val access_token: String,
    val refresh_token: String,
    val message: String,
    val dob: String,
    val infinity_access_token: String,
    val infinity_refresh_token: String,
    val corp_id: String? = null
)
