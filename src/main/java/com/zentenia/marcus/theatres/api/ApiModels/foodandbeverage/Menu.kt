/*
 * Menu entry that Gson fills from capitalized JSON keys, carrying its items, id, name and flags;
 * viewLine and isExpand are vars, so they can change after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class Menu(
    @SerializedName("Items") val items: List<Item>,
    @SerializedName("MenuId") val menuId: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ViewLine") var viewLine:Boolean,
    @SerializedName("IsPizza") @get:JvmName("getIsPizza") val isPizza: String,
    val message:String,
    val image_url:String,
    var isExpand:Boolean = false
)
