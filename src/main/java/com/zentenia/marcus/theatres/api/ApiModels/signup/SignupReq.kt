/*
 * Sign-up request body: profile, password, address, corp_id, social login fields and the signup
 * Preference, with app version and platform. Every field except preference is a non-null string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.signup

data class SignupReq(
    val firstname: String,
    val lastname: String,
    val email: String,
    val password: String,
    val mobile: String,
    val gender: String,
    val offer_sms: String,
    val dob: String,
    val address: String,
    val city: String,
    val country: String,
    val zipcode: String,
    val corp_id: String,
    val social: String,
    val socialid: String,
    val preference: Preference,
    val state: String,
    val app_version: String,
    val app_platform: String
)
