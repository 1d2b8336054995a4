/*
 * Groups a purchase's booking items with its timestamp, tax text and currency sign, with the total
 * held in three separate string fields.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class Ticketdescription(
    val currency_sign:String,
    val items:List<BookingItem>,
    val purchasedDateTime:String,
    val tax_text:String,
    val total:String,
    val total_in_str:String,
    val totalincents:String
)
