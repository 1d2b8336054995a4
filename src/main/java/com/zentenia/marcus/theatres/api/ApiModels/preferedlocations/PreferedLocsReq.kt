package com.zentenia.marcus.theatres.api.ApiModels.preferedlocations

/** Carries the values PreferenceVM copies into a PrefDataReq; it is not sent itself. */
data class PreferedLocsReq(
    val authToken: String,
    val state: String,
    val lat: String,
    val long: String
)
