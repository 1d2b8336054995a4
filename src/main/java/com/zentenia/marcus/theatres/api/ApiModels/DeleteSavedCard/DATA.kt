/*
 * Payload of DeleteSavedCardResp, carrying only a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.DeleteSavedCard

data class DATA(
    val message: String
)
