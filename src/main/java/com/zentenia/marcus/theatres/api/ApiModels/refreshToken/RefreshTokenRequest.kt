/*
 * Request body that holds a single refresh token string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.refreshToken

data class RefreshTokenRequest(val refreshToken: String)
