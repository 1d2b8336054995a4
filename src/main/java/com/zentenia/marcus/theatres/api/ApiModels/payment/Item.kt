/*
 * Holds one order line item, with its prices, cents amounts and quantity all kept as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class Item(
    val name: String,
    val single_price: String,
    val price: String,
    val priceincents: String,
    val single_price_cents: String,
    val quantity: String,
    val type: String
)
