/*
 * Carries one subscription's cancellation details, with every id and date held as a plain String,
 * plus a nested Plan and an isalreadycancelled flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionCaccelData(
    val cancelationdate: String,
    val email: String,
    val enddate: String,
    val homecircuitid: String,
    val id: String,
    val isalreadycancelled: Boolean,
    val locationid: String,
    val plan: Plan,
    val planid: String,
    val startdate: String,
    val status: String,
    val subscriberid: String,
    val subscriptionlabel: String
)
