/*
 * One time option with a date label and numeric value; only isSelect is mutable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeX(
    val PostTime: String,
    val Showtime: Boolean,
    val Time: String,
    val datetext: String,
    val datevalue: Int,
    var isSelect: Boolean=false
)
