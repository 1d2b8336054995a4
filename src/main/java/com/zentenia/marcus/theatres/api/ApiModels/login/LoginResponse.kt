/*
 * Login response: STATUS flag with the LOGINDATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class LoginResponse(
    val STATUS: Boolean,
    val DATA: LOGINDATA
)
