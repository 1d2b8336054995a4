/*
 * Validation reply holding a Data payload next to a status string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class ValidateResponse(
    val `data`: Data,
    val status: String
)
