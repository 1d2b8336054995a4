/*
 * Holds a theatre's id, name and address, all as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class DiscountTheatreDetails(
    val Address: String,
    val Name: String,
    val id: String
)
