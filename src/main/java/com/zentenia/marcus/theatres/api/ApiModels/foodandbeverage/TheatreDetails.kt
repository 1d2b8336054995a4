/*
 * Gson maps the JSON keys "Address" and "Name" onto lowercase properties, while id keeps its own
 * name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class TheatreDetails(
    @SerializedName("Address") val address:String,
    @SerializedName("Name") val name:String,
    val id:String
)
