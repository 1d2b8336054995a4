/*
 * Request naming the user and loyalty card, plus app version and platform strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteCard

data class DeleteCardReq(
    val userid: String,
    val loyalty_card: String,
    val app_version: String,
    val app_platform: String
)
