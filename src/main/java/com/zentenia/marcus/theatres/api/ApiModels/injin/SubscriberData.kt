/*
 * Ties subscription ids, label and status to a SubscriberPlan; start and end dates remain plain
 * strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriberData(
    val enddate: String,
    val loyaltyid: String,
    val plan: SubscriberPlan,
    val startdate: String,
    val status: String,
    val subscriptionid: String,
    val subscriptionlabel: String
)
