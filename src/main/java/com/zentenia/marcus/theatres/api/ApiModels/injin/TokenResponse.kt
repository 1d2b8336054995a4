/*
 * Token reply wrapping an integer code, a TokenData payload and a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class TokenResponse(
    val code: Int,
    val `data`: TokenData,
    val message: String
)
