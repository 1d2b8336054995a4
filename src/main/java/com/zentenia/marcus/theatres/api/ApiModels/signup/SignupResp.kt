/*
 * Sign-up reply: STATUS flag and the new account's SIGNUPDATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.signup

data class SignupResp(
    val STATUS: Boolean,
    val DATA: SIGNUPDATA
)
