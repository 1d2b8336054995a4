/*
 * One line of a price breakdown; every amount and quantity is a String, so parse before doing
 * arithmetic.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

data class Item(
    val name: String,
    val price: String,
    val priceincents: String,
    val quantity: String,
    val single_price: String,
    val single_price_cents: String,
    val type: String,
    val strikeout: String,
    val strikeout_price: String
)
