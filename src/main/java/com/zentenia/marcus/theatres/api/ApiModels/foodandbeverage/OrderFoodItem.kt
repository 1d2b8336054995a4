/*
 * Holds one ordered food line as Gson reads or writes it. Price and quantity are kept as strings,
 * and modifiers appear both as a detail list and as a plain string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OrderFoodItem(@SerializedName("MenuName") val menuName: String, @SerializedName("ModifierDetails") val modifierDetails: ArrayList<ModifierDetail>,
                         @SerializedName("Modifiers") val modifiers: String, @SerializedName("Price") val price: String, @SerializedName("Quantity") val quantity: String,
                         val crossSellItem: String, val upSizeItem: String,
                         val upSellItem: String,@SerializedName("LoyaltyDiscounts") val loyaltyDiscounts:String)
