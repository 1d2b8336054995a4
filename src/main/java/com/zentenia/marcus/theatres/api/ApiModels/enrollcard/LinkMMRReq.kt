/*
 * Request linking card_number to user_id, sending lastname with it.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollcard

data class LinkMMRReq(
    val user_id: String,
    val card_number: String,
    val lastname: String,
    val app_version: String,
    val app_platform: String
)
