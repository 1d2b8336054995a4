/*
 * Holds a ticket receipt: line items, applied vouchers and totals, with amounts kept as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TicketsReceipt(
    val currency_sign: String,
    val items: List<Item>,
    val purchasedDateTime: String,
    val tax_text: String,
    val total: String,
    val total_in_str: String,
    val totalincents: String,
    val applied_vouchers: List<String>
)
