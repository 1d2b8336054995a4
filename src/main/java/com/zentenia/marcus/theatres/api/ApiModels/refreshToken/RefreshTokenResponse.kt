/*
 * Token reply: access_token is typed non-null, while both infinity tokens are nullable and may be
 * absent from a reply.
 */
package com.zentenia.marcus.theatres.api.ApiModels.refreshToken

data class RefreshTokenResponse(val STATUS: Boolean, val DATA: Data) {
    data class Data(
        val access_token: String,
        val infinity_access_token: String?,
        val infinity_refresh_token: String?,
        val message: String
    )
}
