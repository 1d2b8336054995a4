/*
 * Holds min and max quantities, both strings, for a list of tckId values.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Tertiary(
    val id: String,
    val maxQty: String,
    val minQty: String,
    val tckId: List<String>
)
