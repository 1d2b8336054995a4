/*
 * Describes one receipt line, where every price, cents, quantity and strikeout value is a String
 * that callers must parse.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class Item(
    val name: String,
    val single_price: String,
    val price: String,
    val priceincents: String,
    val single_price_cents: String,
    val quantity: String,
    val type: String,
    val strikeout: String,
    val strikeout_price: String,
)
