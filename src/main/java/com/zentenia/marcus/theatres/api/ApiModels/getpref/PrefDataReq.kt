/*
 * Request with a state code, latitude and longitude as strings, plus app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getpref

data class PrefDataReq(
    val state_code: String,
    val lat: String,
    val long: String,
    val app_version: String,
    val app_platform: String
)
