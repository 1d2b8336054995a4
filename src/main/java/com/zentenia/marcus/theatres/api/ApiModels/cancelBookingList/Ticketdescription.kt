/*
 * Price summary with line items, purchase time and tax text, plus totals as Strings in several
 * forms.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

data class Ticketdescription(
    val currency_sign: String,
    val items: List<Item>,
    val purchasedDateTime: String,
    val tax_text: String,
    val total: String,
    val total_in_str: String,
    val totalincents: String,
    val plf_discount_msg: String
)
