/*
 * Request naming the user and saved card id, plus app version and platform strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard

data class DeleteSavedCardReq(
    val userid: String,
    val cardid: String,
    val app_version: String,
    val app_platform: String
)
