package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import java.util.ArrayList

/**
 * Price and Quantity are strings, so totals need parsing first; a non-numeric value fails only
 * there.
 */
data class OrderFoodItem(val MenuName: String, val ModifierDetails: ArrayList<ModifierDetail>,
                         val Modifiers: String, val Price: String, val Quantity: String,
                         val crossSellItem: String, val upSizeItem: String,
                         val upSellItem: String,val LoyaltyDiscounts:String)
