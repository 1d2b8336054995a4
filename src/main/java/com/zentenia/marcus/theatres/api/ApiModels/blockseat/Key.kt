/*
 * Pairs a modulus and an exponent, each kept as a hex string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class Key(
    val modulusHexString: String,
    val exponentHexString: String,
)
