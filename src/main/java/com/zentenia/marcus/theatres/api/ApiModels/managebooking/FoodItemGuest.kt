package com.zentenia.marcus.theatres.api.ApiModels.managebooking

/**
 * Same fields as FoodItemcancelGuest, but modifier details are typed as ModifierDetailGuest.
 */
data class FoodItemGuest(
        val MenuName: String,
        val ModifierDetails: List<ModifierDetailGuest>,
        val Modifiers: String,
        val Price: String,
        val Quantity: Int
)
