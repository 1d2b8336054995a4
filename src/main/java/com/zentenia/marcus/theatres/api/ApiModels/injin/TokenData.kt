/*
 * Holds token and member profile data, including access and refresh tokens and a message;
 * accountimage, additionaldetails and preventrefresh are typed Any, so readers must cast them
 * before use.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class TokenData(
    val accessToken: String,
    val accountimage: Any,
    val additionaldetails: Any,
    val dateofbirth: String,
    val email: String,
    val firstname: String,
    val id: String,
    val lastname: String,
    val memberid: String,
    val phonenumber: String,
    val preventrefresh: Any,
    val refreshToken: String,
    val userid: String,
    val message: String
)
