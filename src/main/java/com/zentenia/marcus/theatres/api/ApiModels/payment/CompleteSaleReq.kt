/*
 * Pairs payment_data with encrypted_data_key and iv strings, plus app platform, version and
 * user_id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class CompleteSaleReq(
    val payment_data: String,
    val encrypted_data_key: String,
    val iv: String,
    val app_platform: String,
    val app_version: String,
    val user_id : String

)
