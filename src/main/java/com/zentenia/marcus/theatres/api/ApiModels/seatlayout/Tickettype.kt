/*
 * A ticket type for a session: code, description, price text and priceInCents, both prices as
 * strings. selectedTrue is the only var, so the device can mark the chosen type after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class Tickettype(
    val ticketTypeCode: String,
    val description: String,
    val price: String,
    val priceInCents: String,
    val plfStrikeoutPrice: String,
    val isunlimited: Boolean,
    val isSubscriptionTicket: String,
    val isAvailableAmount: String,
    val injinPrimary: String,
    val injinTickettype: String,
    var selectedTrue: Boolean
)
