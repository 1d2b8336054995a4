/*
 * Describes a purchased ticket order, with totals, including one in cents, carried as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class Ticketdescription(
    val items: List<Item>,
    val total: String,
    val totalincents: String,
    val purchasedDateTime: String,
    val applied_vouchers: List<String>,
    val plf_discount_msg: String,
): Serializable
