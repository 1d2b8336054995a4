/*
 * One receipt line: name, string price and quantity, with modifiers as text and as a
 * ModifierDetail list.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierDetail

data class FoodItem(
    val MenuName: String,
    val ModifierDetails: List<ModifierDetail>,
    val Modifiers: String,
    val Price: String,
    val Quantity: String
)
