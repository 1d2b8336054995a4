package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * MinimumItems, MaximumItems and IsToppings are Strings; parse them before comparing selection
 * counts.
 */
data class Modifiergroup(
    val Description: String,
    val MaximumItems: String,
    val MinimumItems: String,
    val ModifierGroupId: String,
    val IsToppings: String,
    var ViewLine: Boolean,
    val ModifierItems: List<ModifierItem>,
    val Name: String
)
