/*
 * Request for filter options, given preference codes and coordinates.
 */
package com.zentenia.marcus.theatres.api.ApiModels.filter

data class FilterReq(
    val preference: List<String>,
    val lat: String,
    val long: String,
    val app_platform: String,
    val app_version: String
)
