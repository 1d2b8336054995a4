package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * Same fields as FoodItemGuest, but modifier details are typed as ModifierDetailTwo.
 */
data class FoodItemcancelGuest(
        val MenuName: String,
        val ModifierDetails: List<ModifierDetailTwo>,
        val Modifiers: String,
        val Price: String,
        val Quantity: Int
)
