/*
 * Request fields for saved cards: a user id plus the app's version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.savedcards

data class SavedCardReq(
        val userid: String,
        val app_version: String,
        val app_platform: String

)
