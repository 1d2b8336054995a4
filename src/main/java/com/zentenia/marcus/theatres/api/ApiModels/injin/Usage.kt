/*
 * Single usage record: an orderid, an orderAt string and a list of CreditX entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Usage(
    val credits: List<CreditX>,
    val orderAt: String,
    val orderid: String
)
