/*
 * Gives a plan's id, name and billing frequency with its list of Fnb entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriberPlan(
    val id: String,
    val name: String,
    val billing_frequency: String,
    val fnb: List<Fnb>
)
