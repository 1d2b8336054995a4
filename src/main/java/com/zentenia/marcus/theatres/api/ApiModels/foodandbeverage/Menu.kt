package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * ViewLine and isExpand are mutable and count toward equals/hashCode, so changing either alters
 * equality.
 */
data class Menu(
    val Items: List<Item>,
    val MenuId: String,
    val Name: String,
    var ViewLine:Boolean,
    val IsPizza: String,
    val message:String,
    val image_url:String,
    var isExpand:Boolean = false
)
