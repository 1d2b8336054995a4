package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

data class Tickettype(
    val ticketTypeCode: String,
    val description: String,
    val price: String,
    val plfStrikeoutPrice: String,
    val isunlimited: String,
    val isSubscriptionTicket: String,
    val isAvailableAmount: Boolean,
    val injinPrimary: String,
    val injinTickettype: String,
    var selectedTrue: Boolean
)
