package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Only ischoosen and pizzaside have defaults (false, "empty"); every other field must be supplied.
 */
data class ModifierItem(
        var  ischoosen: Boolean=false,
        val Description: String,
        val DisplayPrice: String,
        val ModifierAction: String,
        val ModifierId: String,
        val Name: String,
        val Price: String,
        var pizzaside:String="empty",
        val ToppingSides: ToppingSides
)
