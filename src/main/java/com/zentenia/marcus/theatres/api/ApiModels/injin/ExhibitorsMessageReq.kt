package com.zentenia.marcus.theatres.api.ApiModels.injin

/**
 * Carries the next plan name, recurring date, type and price, all as plain strings.
 */
data class ExhibitorsMessageReq(
    val nextplanname: String,
    val nextrecurringdate: String,
    val type: String,
    val price: String
)
