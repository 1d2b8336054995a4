package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Quantity, CalculatedPrice and IsPizza are var and still part of equals/hashCode, so changing
 * them on an item held in a hash set or map key breaks lookups.
 */
data class Item(
        val Description: String,
        val DisplayPrice: String,
        val MenuItemId: String,
        val Modfiergroups: String,
        val Name: String,
        val Price: String,
        val SalesItemId: List<SalesItemIdd>,
        var Quantity: Int,
        val calories: String,
        val image_url: String,
        val IsImage: String,
        var CalculatedPrice: Float? = null,
        val UpsizeMenuItems: List<MenuItem.UpSizeMenuItem>,
        val Alcoholdetails:List<Alcoholdetail>,
        val Upsize:String,
        var IsPizza:String?="0",
        ) {
        data class Alcoholdetail(
                val Alcohol_view: String,
                val Popup_message1: String,
                val Popup_message2: String,
                val View_button_text: String
        )
        /**
         * SalesItemId is an Int here, while the price fields are Strings.
         */
        data class SalesItemIdd(
                val DisplayPrice: String,
                val Name: String,
                val Price: String,
                val SalesItemId: Int,
                val POSItemId: String)
}
