package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Quantity and ModifierName are mutable yet part of equals/hashCode; avoid mutating map keys.
 */
data class Modifier(
        var ModifierName:String,
        val Action:String,
        val PizzaType:String,
        val ItemOptionGroupId:Int,
        var Quantity:Int,
        val SalesItemOptionId:Int,
        val itemPrice:String
)
