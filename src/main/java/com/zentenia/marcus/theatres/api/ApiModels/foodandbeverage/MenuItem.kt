/*
 * Holds one food and beverage menu entry as Gson reads it from JSON with capitalized keys,
 * together with its sales items and its upsize options. Each upsize option repeats most of the
 * entry's fields and has its own sales item list, so sales items appear at two levels of nesting.
 * Only quantity and calculatedPrice are mutable, so callers can change them after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/**
 * Here the SalesItemId key holds a list, but inside SalesItemid it holds an Int. Gson matches
 * calories and image_url by field name because they have no annotation. The JvmName getters give
 * Java callers getIsImage and getIsPizza instead of Kotlin's isImage and isPizza.
 */
data class MenuItem
    (
    @SerializedName("Description") val description: String,
    @SerializedName("DisplayPrice") val displayPrice: String,
    @SerializedName("MenuItemId") val menuItemId: String,
    @SerializedName("Modfiergroups") val modfiergroups: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Price") val price: String,
    @SerializedName("SalesItemId") val salesItemId: List<SalesItemid>,
    @SerializedName("Quantity") var quantity: Int=0,
    @SerializedName("CalculatedPrice") var calculatedPrice: Float,
    val calories: String,
    val image_url: String,
    @SerializedName("IsImage") @get:JvmName("getIsImage") val isImage: String,
    @SerializedName("IsPizza") @get:JvmName("getIsPizza") val isPizza: String,
    @SerializedName("UpsizeMenuItems") val upsizeMenuItems: List<UpSizeMenuItem>,
    @SerializedName("Upsize") val upsize:String
){
    // Describes one sellable item of an entry. Its SalesItemId is a single Int, and POSItemId
    // stays a string.
    data class SalesItemid(
        @SerializedName("DisplayPrice") val displayPrice: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Price") val price: String,
        @SerializedName("SalesItemId") val salesItemId: Int,
        @SerializedName("POSItemId") val pOSItemId:String
    )
    // Describes an upsize choice that adds UpSizeTitle and PriceDifferent to the usual name and
    // price strings. Unlike MenuItem, it has no quantity or calculated price.
    data class UpSizeMenuItem(
        val calories: String,
        @SerializedName("Description") val description: String,
        @SerializedName("DisplayPrice") val displayPrice: String,
        @SerializedName("IsImage") @get:JvmName("getIsImage") val isImage: String,
        @SerializedName("IsPizza") @get:JvmName("getIsPizza") val isPizza: String,
        @SerializedName("MenuID") val menuID: String,
        @SerializedName("MenuItemId") val menuItemId: String,
        @SerializedName("Modfiergroups") val modfiergroups: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Price") val price: String,
        @SerializedName("PriceDifferent") val priceDifferent: String,
        @SerializedName("SalesItemId") val salesItemId: List<SalesItemid>,
        @SerializedName("UpSizeTitle") val upSizeTitle: String,
        val image_url: String
    )

}
