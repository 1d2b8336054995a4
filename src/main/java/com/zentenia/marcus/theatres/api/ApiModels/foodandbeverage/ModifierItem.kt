/*
 * A modifier option parsed by Gson, with two local fields beside the JSON ones: ischoosen, false
 * by default, and pizzaside, which defaults to "empty".
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * Only ischoosen and pizzaside are var and carry no SerializedName, so they are the fields that
 * can be set after parsing.
 */
data class ModifierItem(
        var  ischoosen: Boolean=false,
        @SerializedName("Description") val description: String,
        @SerializedName("DisplayPrice") val displayPrice: String,
        @SerializedName("ModifierAction") val modifierAction: String,
        @SerializedName("ModifierId") val modifierId: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Price") val price: String,
        var pizzaside:String="empty",
        @SerializedName("ToppingSides") val toppingSides: ToppingSides
)
