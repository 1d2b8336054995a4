/*
 * Quantity limits stay strings, so numeric comparisons must parse maxQty and minQty first.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Primary(
    val id: String,
    val maxQty: String,
    val minQty: String,
    val tckId: List<String>
)
