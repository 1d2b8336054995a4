/*
 * Sign-up request body that carries both the account fields and a separate guest_ set of first
 * name, last name, email and password. It also sends country_code, and states as a list of strings
 * next to the single state field.
 */
package com.zentenia.marcus.theatres.api.ApiModels.signup

data class SignupReqGuest(
    val firstname: String,
    val lastname: String,
    val email: String,
    val password: String,
    val mobile: String,
    val country: String,
    val country_code: String,
    val guest_firstname: String,
    val dob: String,
    val gender: String,
    val guest_email: String,
    val guest_lastname: String,
    val guest_password: String,
    val address: String,
    val city: String,
    val preference: Preference,
    val state: String,
    val app_version: String,
    val app_platform: String,
    val states: List<String>,
    val zipcode: String,
    val social: String,
    val socialid: String
)
