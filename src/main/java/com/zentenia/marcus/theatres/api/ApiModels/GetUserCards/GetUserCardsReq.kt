/*
 * Request body carrying a user id plus the app's platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.GetUserCards

data class GetUserCardsReq(
    val user_id: String,
    val app_platform: String,
    val app_version: String
)
