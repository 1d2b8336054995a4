/*
 * Gson maps the Name and UnitPrice keys here, and the price is kept as text rather than a number.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class ModifierDetail(
        @SerializedName("Name") val name: String,
        @SerializedName("UnitPrice") val unitPrice: String
)
