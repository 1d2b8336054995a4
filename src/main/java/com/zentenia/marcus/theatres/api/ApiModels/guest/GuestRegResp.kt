/*
 * Registration response: STATUS plus the new userid, contact details, and two pairs of access and
 * refresh tokens, with a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.guest

data class GuestRegResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val userid: String,
        val firstname: String,
        val lastname: String,
        val email: String,
        val mobile: String,
        val access_token: String,
        val refresh_token: String,
        val infinity_access_token: String,
        val infinity_refresh_token: String,
        val message: String
    )
}
