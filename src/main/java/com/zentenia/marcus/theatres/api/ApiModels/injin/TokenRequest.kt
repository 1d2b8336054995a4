/*
 * Token request body: an expiry string and two boolean option flags.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class TokenRequest(
    val accessTokenExpiry: String,
    val getUserInfo: Boolean,
    val keepMeSignedIn: Boolean
)
