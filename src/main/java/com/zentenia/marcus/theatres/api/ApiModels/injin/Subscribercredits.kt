/*
 * Holds an available amount kept as a String alongside an isunlimited flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Subscribercredits(
    val available: String,
    val isunlimited: Boolean
)
