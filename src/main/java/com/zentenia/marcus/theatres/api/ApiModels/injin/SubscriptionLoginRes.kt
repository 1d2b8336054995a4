/*
 * Holds a subscription login result: access and refresh tokens plus the member's identity and
 * contact details, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionLoginRes(
    val accessToken: String,
    val dateofbirth: String,
    val email: String,
    val firstname: String,
    val lastname: String,
    val memberid: String,
    val phonenumber: String,
    val refreshToken: String,
    val userid: String
)
