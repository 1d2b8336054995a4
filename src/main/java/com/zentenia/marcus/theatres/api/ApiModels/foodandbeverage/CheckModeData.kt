/*
 * Holds fourteen text fields that CheckModeRes carries as its DATA payload, each a required
 * non-null String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * As a data class, two instances are equal only when every field matches.
 */
data class CheckModeData(
    val Delivery: String,
    val Delivery_Text: String,
    val Pick_Up_Text: String,
    val Pickup: String,
    val Pickup_and_Delivery: String,
    val Concession_Pickup_and_Delivery: String,
    val Concession_Pickup_and_Delivery_Text: String,
    val popup_header: String,
    val popup_text: String,
    val popup_button: String,
    val Sub_Title: String,
    val Title: String,
    val GAnote: String,
    val message: String
)
