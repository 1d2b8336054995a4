/*
 * Holds a key as a modulus and an exponent, each kept as a hex string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelSeat

data class Key(
    val modulusHexString: String,
    val exponentHexString: String
)
