/*
 * A named group of modifier items with minimum and maximum counts; both counts are held as strings
 * and must be parsed before any numeric check.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * JvmName gives Java callers getIsToppings() instead of Kotlin's default isToppings() getter;
 * viewLine is var so it can be changed after parsing.
 */
data class Modifiergroup(
    @SerializedName("Description") val description: String,
    @SerializedName("MaximumItems") val maximumItems: String,
    @SerializedName("MinimumItems") val minimumItems: String,
    @SerializedName("ModifierGroupId") val modifierGroupId: String,
    @SerializedName("IsToppings") @get:JvmName("getIsToppings") val isToppings: String,
    @SerializedName("ViewLine") var viewLine: Boolean,
    @SerializedName("ModifierItems") val modifierItems: List<ModifierItem>,
    @SerializedName("Name") val name: String
)
