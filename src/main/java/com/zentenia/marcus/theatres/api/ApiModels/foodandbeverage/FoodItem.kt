/*
 * Holds one menu line: its name, modifiers with details, price as text, and integer quantity.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FoodItem(
    val MenuName: String,
    val ModifierDetails: List<DiscountModifierDetail>,
    val Modifiers: String,
    val Price: String,
    val Quantity: Int
)
