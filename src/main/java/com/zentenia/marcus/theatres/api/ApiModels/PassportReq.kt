/*
 * Request body naming a user and the calling app's version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class PassportReq(
    val userId: String,
    val app_version: String,
    val app_platform: String
)
