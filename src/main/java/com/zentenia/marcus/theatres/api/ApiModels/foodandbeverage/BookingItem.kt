/*
 * Describes one booked item: its name, its quantity, and its total and single prices, each also
 * given in cents, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class BookingItem(
        val name: String,
        val price: String,
        val priceincents: String,
        val quantity: String,
        val single_price: String,
        val single_price_cents: String
)
