/*
 * Holds an integer code with a non-null list of SubscriberData entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriberPlanResponse(
    val code: Int,
    val `data`: List<SubscriberData>
)
