/*
 * Single entry of a state list, pairing a state string with an scode string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class DATA(
    val state: String,
    val scode: String
)
