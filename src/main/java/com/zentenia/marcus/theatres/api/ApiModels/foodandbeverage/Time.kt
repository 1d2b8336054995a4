/*
 * Pairs a session_for label with its list of TimeX entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class Time(
    val session_for:String,
    val times:List<TimeX>
)
