/*
 * Carries only the getPlanInfo flag, which must be set since it has no default.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriberPlanRequest(
    val getPlanInfo: Boolean
)
