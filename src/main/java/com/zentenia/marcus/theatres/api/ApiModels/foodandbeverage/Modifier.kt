/*
 * Gson maps each JSON key to a property for one modifier line; only modifierName and quantity are
 * var, so only they can change after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * itemPrice has no SerializedName, so Gson reads and writes it under the key itemPrice itself.
 */
data class Modifier(
        @SerializedName("ModifierName") var modifierName:String,
        @SerializedName("Action") val action:String,
        @SerializedName("PizzaType") val pizzaType:String,
        @SerializedName("ItemOptionGroupId") val itemOptionGroupId:Int,
        @SerializedName("Quantity") var quantity:Int,
        @SerializedName("SalesItemOptionId") val salesItemOptionId:Int,
        val itemPrice:String
)
