package com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking

import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype

/** The ticket types of a session without seat choice, and how many tickets one order may hold. */
data class UnreservedResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val message: String,
        val tickettypes: List<Tickettype>,
        val maxTickets: String
    )
}
