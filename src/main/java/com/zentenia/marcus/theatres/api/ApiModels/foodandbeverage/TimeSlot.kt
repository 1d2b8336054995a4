/*
 * Pairs a Today value with an accompanying message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeSlot(
    val today:Today,
    val message:String
)
