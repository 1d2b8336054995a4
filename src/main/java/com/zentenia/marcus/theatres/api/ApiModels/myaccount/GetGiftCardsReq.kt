/*
 * Request for the gift cards held by userid, with app platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

data class GetGiftCardsReq(
    val userid: String,
    val app_platform: String,
    val app_version: String
)
