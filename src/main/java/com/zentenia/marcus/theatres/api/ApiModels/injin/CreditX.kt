/*
 * Pairs an integer quantity with a type string, a slimmer shape than Credit.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class CreditX(
    val qty: Int,
    val type: String
)
