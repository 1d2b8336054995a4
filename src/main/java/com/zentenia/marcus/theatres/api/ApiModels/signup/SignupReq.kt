package com.zentenia.marcus.theatres.api.ApiModels.signup

/**
 * Sign-up request (SignupNew): the form's names, e-mail, password and mobile; the social id when
 * the sign-up follows a Google or Facebook sign-in; preferred cinemas, genres and languages; state.
 */
data class SignupReq(
    val firstname: String,
    val lastname: String,
    val email: String,
    val password: String,
    val mobile: String,
    val gender: String,
    val newsletter: String,
    val dob: String,
    val address: String,
    val city: String,
    val zipcode: String,
    val country: String,
    val country_code: String,
    val social: String,
    val socialid: String,
    val preference: Preference,
    val state: String,
    val app_version: String,
    val app_platform: String
)
