/*
 * Request that removes card_no from the gift cards of user_id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.giftdelete

data class GiftDeleteReq(
    val app_platform: String,
    val app_version: String,
    val card_no: String,
    val user_id: String
)
