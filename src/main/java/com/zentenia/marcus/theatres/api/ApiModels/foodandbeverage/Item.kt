/*
 * Gson maps a food and beverage menu item from API JSON into Item, with its sales item variants,
 * upsize options and alcohol details as nested lists. Prices, flags and ids mostly arrive as
 * strings rather than numbers. Only quantity, calculatedPrice and isPizza are var, so only those
 * can change after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("Description") val description: String,
        @SerializedName("DisplayPrice") val displayPrice: String,
        @SerializedName("MenuItemId") val menuItemId: String,
        @SerializedName("Modfiergroups") val modfiergroups: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Price") val price: String,
        @SerializedName("SalesItemId") val salesItemId: List<SalesItemIdd>,
        @SerializedName("Quantity") var quantity: Int,
        val calories: String,
        val image_url: String,
        @SerializedName("IsImage") @get:JvmName("getIsImage") val isImage: String,
        @SerializedName("CalculatedPrice") var calculatedPrice: Float? = null,
        @SerializedName("UpsizeMenuItems") val upsizeMenuItems: List<MenuItem.UpSizeMenuItem>,
        @SerializedName("Alcoholdetails") val alcoholdetails:List<Alcoholdetail>,
        @SerializedName("Upsize") val upsize:String,
        @SerializedName("IsPizza") @get:JvmName("getIsPizza") @set:JvmName("setIsPizza") var isPizza:String?="0",
        ) {
        /**
         * Holds the popup messages and button text for an alcoholic item's view.
         */
        data class Alcoholdetail(
                @SerializedName("Alcohol_view") val alcohol_view: String,
                @SerializedName("Popup_message1") val popup_message1: String,
                @SerializedName("Popup_message2") val popup_message2: String,
                @SerializedName("View_button_text") val view_button_text: String
        )
        /**
         * Each entry names and prices one sales item, with an Int SalesItemId but a String
         * POSItemId.
         */
        data class SalesItemIdd(
                @SerializedName("DisplayPrice") val displayPrice: String,
                @SerializedName("Name") val name: String,
                @SerializedName("Price") val price: String,
                @SerializedName("SalesItemId") val salesItemId: Int,
                @SerializedName("POSItemId") val pOSItemId: String)
}
