package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Data class equality compares Address, Name and id together, not id alone.
 */
data class TheatreDetails(
    val Address:String,
    val Name:String,
    val id:String
)
