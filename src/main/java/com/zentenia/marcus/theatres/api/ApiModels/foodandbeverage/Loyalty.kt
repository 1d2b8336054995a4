/*
 * Holds a loyalty payment's amount paid, card number, payment type and two icon strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class Loyalty(
        val amount_paid:String,
        val card_number:String,
        val mob_payment_icon:String,
        val payment_icon:String,
        val payment_type:String
)
