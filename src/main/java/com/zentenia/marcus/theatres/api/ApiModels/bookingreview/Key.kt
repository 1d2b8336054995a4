/*
 * Holds a modulus and an exponent, each carried as a hex string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingreview

data class Key  constructor ( val modulusHexString: String , val exponentHexString: String )
