/*
 * Request that enrolls card_no for user_id, with app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class EnrollPassportReq(
    val user_id: String,
    val app_version: String,
    val app_platform: String,
    val card_no: String
)
