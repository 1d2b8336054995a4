/*
 * Validation request body: an email, two id strings, SelectedData and a flag for credit details.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class ValidateRequest(
    val email: String,
    val exhibitorid: String,
    val getcreditdetails: Boolean,
    val selectedData: SelectedData,
    val subscriberid: String
)
