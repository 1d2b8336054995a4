package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Prices and flags arrive as strings. Quantity, CalculatedPrice, IsUpSell and IsLastChance are
 * mutable, and CalculatedPrice has no default, so every construction must supply it.
 */
data class CrossSellMenuItem(
    val Calories: String?,
    val Description: String,
    val DisplayPrice: String,
    val IsImage: String,
    val IsPizza: String,
    val MenuId: String?,
    val MenuItemId: String,
    val Modfiergroups: String,
    val Name: String,
    val Price: String,
    val SalesItemId: List<MenuItem.SalesItemid>,
    val image_url: String,
    var Quantity: Int = 0,
    var CalculatedPrice: Float,
    var IsUpSell :Int = 0 ,
    var IsLastChance :Int?= 0 ,
    val Discount: String? = "",
    val OfferPrice: String = "",
    val PriceDifference: String = "",
    val UnitPriceOverride: String = "",
    val EnablePriceOverride: Boolean = false
)
