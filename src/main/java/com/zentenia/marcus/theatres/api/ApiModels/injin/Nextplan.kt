/*
 * Bundles optional plan fields as strings, each defaulting to null, so any subset can be given.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Nextplan(
    val billingfrequency: String? = null,
    val periodstartdate: String? = null,
    val planid: String? = null,
    val planname: String? = null,
    val price: String? = null //cost
)
