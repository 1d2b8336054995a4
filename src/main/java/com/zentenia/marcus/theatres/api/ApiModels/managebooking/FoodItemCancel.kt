/*
 * Holds one food line of a booking; unlike FoodItemGuest, Quantity here is a String rather than an
 * Int.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ModifierDetail

data class FoodItemCancel(

    val MenuName: String,
    val ModifierDetails: List<ModifierDetail>,
    val Modifiers: String,
    val Price: String,
    val Quantity: String,

 )
