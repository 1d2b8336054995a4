/*
 * Request body carrying a user id, the app's platform and version, and a birthday string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.GetUserCards

data class GetmmrSignUpByUserIdReq(
    val user_id: String,
    val app_platform: String,
    val app_version: String,
    val birthday: String
)
