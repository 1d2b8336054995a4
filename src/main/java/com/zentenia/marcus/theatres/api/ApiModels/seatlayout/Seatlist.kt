package com.zentenia.marcus.theatres.api.ApiModels.seatlayout

/** The var fields are filled in on the device when the seat is picked. */
data class Seatlist(
    val name: String,
    val columnNumber: String,
    val seatStyle: String,
    var select: Boolean,
    var seatType: String,
    var ticketTypeCode: String,
    var ticketTypeName: String,
    var priceWithTax: String,
    var priceInCents: String,
    var applyToAllSeat: Boolean
)
