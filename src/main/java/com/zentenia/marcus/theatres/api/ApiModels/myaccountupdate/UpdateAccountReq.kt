/*
 * Request body that updates the account profile. preferred_cinema is the only nullable field, so
 * it may be sent without a value. Every other field, flags such as offer_sms and newsletter
 * included, is a non-null string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate

data class UpdateAccountReq(
    val userid: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String,
    val gender: String,
    val preferred_cinema: String?,
    val dob: String,
    val zipcode: String,
    val facebook: String,
    val google: String,
    val offer_sms: String,
    val app_version: String,
    val app_platform: String,
    val alternate_phone: String,
    val newsletter: String
)
