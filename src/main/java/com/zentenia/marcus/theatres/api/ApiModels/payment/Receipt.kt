/*
 * Describes a receipt with its items, tax, purchase time and the total in three String forms.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class Receipt(
    val items: List<Item>,
    val tax: String,
    val total_in_str: String,
    val total: String,
    val totalincents: String,
    val currency_sign: String,
    val purchasedDateTime: String
)
