/*
 * Pairs a state string with an scode string, and unlike the specials models it is not
 * Serializable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.statelist

data class DATA(
    val state: String,
    val scode: String
)
