package com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty

/**
 * state is a list of state names from the sign-up screen and a single state code from the MMR
 * screen; both callers send it as it is.
 */
data class UpgradeLoyaltyReq(
    val userid: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val dob: String,
    val gender: String,
    val mobile: String,
    val phone: String,
    val mmr_lastname: String,
    val mmr_firstname: String,
    val mmr_email: String,
    val app_version: String,
    val app_platform: String,
    val country_code: String,
    val state: Any,
    val address: String,
    val city: String,
    val zipcode: String
)
