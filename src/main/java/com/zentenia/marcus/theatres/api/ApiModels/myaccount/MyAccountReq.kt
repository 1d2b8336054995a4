/*
 * Request body for the account details call: user id, app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

data class MyAccountReq(
    val userid: String,
    val app_version: String,
    val app_platform: String
)
