package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class Item(
    val name: String,
    val price: String,
    val quantity: String,
    val single_price: String,
    val strikeout: String,
    val strikeout_price: String,
    /** "ticket", "voucher" or another receipt line (services). */
    val type: String?
)
