/*
 * Groups the Item list with totals, currency, tax and message texts; flags such as iszerodollar
 * are Strings, not Booleans, so compare their text.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class Receipt(
    val items: ArrayList<Item>,
    val total: String,
    val totalincents: String,
    val purchasedDateTime: String,
    val currency_sign: String,
    val seatinfo: String,
    val tax_text: String,
    val total_in_str: String,
    val loyalty_msg: String,
    val applied_vouchers: List<String>,
    val iszerodollar: String,
    val plf_discount_eligible_msg: String,
    val plf_discount_msg: String,

    )
