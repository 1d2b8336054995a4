package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * Quantity and CalculatedPrice are vars but still count in equals and hashCode, so changing either
 * after an item is stored in a hashed set or used as a map key makes it unfindable.
 */
data class MenuItem
    (
    val Description: String,
    val DisplayPrice: String,
    val MenuItemId: String,
    val Modfiergroups: String,
    val Name: String,
    val Price: String,
    val SalesItemId: List<SalesItemid>,
    var Quantity: Int=0,
    var CalculatedPrice: Float,
    val calories: String,
    val image_url: String,
    val IsImage: String,
    val IsPizza: String,
    val UpsizeMenuItems: List<UpSizeMenuItem>,
    val Upsize:String
){
    data class SalesItemid(
        val DisplayPrice: String,
        val Name: String,
        val Price: String,
        val SalesItemId: Int,
        val POSItemId:String
    )
    data class UpSizeMenuItem(
        val calories: String,
        val Description: String,
        val DisplayPrice: String,
        val IsImage: String,
        val IsPizza: String,
        val MenuID: String,
        val MenuItemId: String,
        val Modfiergroups: String,
        val Name: String,
        val Price: String,
        val PriceDifferent: String,
        val SalesItemId: List<SalesItemid>,
        val UpSizeTitle: String,
        val image_url: String
    )

}
