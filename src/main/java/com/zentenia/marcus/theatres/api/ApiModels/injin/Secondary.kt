/*
 * Same shape as Primary: string quantity bounds plus a list of tckId values.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Secondary(
    val id: String,
    val maxQty: String,
    val minQty: String,
    val tckId: List<String>
)
