package com.zentenia.marcus.theatres.api.ApiModels.managebooking

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierDetail

/**
 * Same fields as FoodItemGuest.
 */
data class FoodItemcancelGuest(
        val MenuName: String,
        val ModifierDetails: List<ModifierDetail>,
        val Modifiers: String,
        val Price: String,
        val Quantity: Int
)
