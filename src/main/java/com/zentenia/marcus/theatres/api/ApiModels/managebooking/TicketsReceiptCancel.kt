/*
 * Holds a receipt's currency sign, items, purchase time, tax text, totals kept as strings, applied
 * vouchers and a discount message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TicketsReceiptCancel(
    val currency_sign: String,
    val items: List<ItemCancel>,
    val purchasedDateTime: String,
    val tax_text: String,
    val total: String,
    val total_in_str: String,
    val totalincents: String,
    val applied_vouchers: List<String>,
    val plf_discount_msg: String
)
