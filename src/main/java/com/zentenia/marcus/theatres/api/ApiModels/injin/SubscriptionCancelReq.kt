/*
 * Request body naming a subscription and remarks, with optional status fields.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionCancelReq(
    val subscriptionid: String,
    val remarks: String,
    val subStatus: String? = "0",
    val subStatusText: String? = "OTHER"
)
