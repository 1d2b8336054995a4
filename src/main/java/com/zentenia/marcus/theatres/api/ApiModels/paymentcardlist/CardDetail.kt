/*
 * Holds a card number, dollar and point amounts as strings, and an integer responseInSec.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

data class CardDetail(
    val card_number: String,
    val dollars: String,
    val points: String,
    val dollars_in_text: String,
    val responseInSec: Int
)
