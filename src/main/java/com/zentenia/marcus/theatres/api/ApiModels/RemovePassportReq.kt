/*
 * Request body naming which passport number to remove for which user.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class RemovePassportReq(
    val passportNumber: String,
    val userId: String
)
