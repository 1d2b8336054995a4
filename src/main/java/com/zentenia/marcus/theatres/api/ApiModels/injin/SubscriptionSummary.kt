/*
 * Wraps a numeric code and a message around one SubscriptionData payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionSummary(
    val code: Int,
    val data: SubscriptionData,
    val message: String
)
