/*
 * Models one cross-sell food-and-beverage menu item as Gson reads it from JSON, with most values,
 * prices included, kept as the strings received. The capitalized JSON keys map through
 * SerializedName, and image_url is read under its own name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * Quantity, calculatedPrice, isUpSell and isLastChance are var so they can change after parsing.
 * The JvmName annotations keep Java accessors such as getIsImage. Several parameters have no
 * default, so there is no no-arg constructor, and Gson then leaves absent keys at null or zero
 * rather than at the Kotlin defaults.
 */
data class CrossSellMenuItem(
    @SerializedName("Calories") val calories: String?,
    @SerializedName("Description") val description: String,
    @SerializedName("DisplayPrice") val displayPrice: String,
    @SerializedName("IsImage") @get:JvmName("getIsImage") val isImage: String,
    @SerializedName("IsPizza") @get:JvmName("getIsPizza") val isPizza: String,
    @SerializedName("MenuId") val menuId: String?,
    @SerializedName("MenuItemId") val menuItemId: String,
    @SerializedName("Modfiergroups") val modfiergroups: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Price") val price: String,
    @SerializedName("SalesItemId") val salesItemId: List<MenuItem.SalesItemid>,
    val image_url: String,
    @SerializedName("Quantity") var quantity: Int = 0,
    @SerializedName("CalculatedPrice") var calculatedPrice: Float,
    @SerializedName("IsUpSell") @get:JvmName("getIsUpSell") @set:JvmName("setIsUpSell") var isUpSell :Int = 0 ,
    @SerializedName("IsLastChance") @get:JvmName("getIsLastChance") @set:JvmName("setIsLastChance") var isLastChance :Int?= 0 ,
    @SerializedName("Discount") val discount: String? = "",
    @SerializedName("OfferPrice") val offerPrice: String = "",
    @SerializedName("PriceDifference") val priceDifference: String = "",
    @SerializedName("UnitPriceOverride") val unitPriceOverride: String = "",
    @SerializedName("EnablePriceOverride") val enablePriceOverride: Boolean = false
)
