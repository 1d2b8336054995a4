/*
 * Wraps SubscriptionCaccelData with a message; unlike SubscriberPlanResponse, its code is a
 * String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionCaccelRes(
    val `data`: SubscriptionCaccelData,
    val code: String,
    val message: String
)
