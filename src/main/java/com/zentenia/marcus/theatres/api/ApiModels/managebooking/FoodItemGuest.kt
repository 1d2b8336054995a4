package com.zentenia.marcus.theatres.api.ApiModels.managebooking

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierDetail

/**
 * Same fields as FoodItemcancelGuest.
 */
data class FoodItemGuest(
        val MenuName: String,
        val ModifierDetails: List<ModifierDetail>,
        val Modifiers: String,
        val Price: String,
        val Quantity: Int
)
