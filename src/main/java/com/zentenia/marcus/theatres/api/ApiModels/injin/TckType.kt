/*
 * Describes one ticket type, keeping its display price, cents and tax values as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

/**
 * The two check flags are mutable constructor properties, so changing them also changes equals and
 * hashCode.
 */
data class TckType(
    val displayprice: String,
    val id: String,
    val name: String,
    val priceincents: String,
    val taxincents: String,
    var primaryCheck: Boolean=false,
    var secondaryCheck: Boolean=false
)
