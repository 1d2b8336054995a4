package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

/*request to order*/
data class  ReqFooditem(@SerializedName("MenuItemName") val menuItemName: String,
                        @SerializedName("ItemOrderingMode") val itemOrderingMode: String,
                        @SerializedName("SpecialInstructions") val specialInstructions: String,
                        @SerializedName("Quantity") var quantity: Int,
                        @SerializedName("CalculatedModifierPrice") var calculatedModifierPrice: Float,
                        @SerializedName("OriginalPrice") var originalPrice: Float,
                        @SerializedName("TotalPrice") var totalPrice: Float,
                        @SerializedName("MenuItemId") val menuItemId: Int?,
                        @SerializedName("MenuId") var menuId: String,
                        @SerializedName("Modifiers") val modifiers: ArrayList<Modifier>,
                        @SerializedName("SalesItemId") val salesItemId: Int?,
                        @SerializedName("Section1Type") val section1Type: String,
                        @SerializedName("Section2Type") val section2Type: String,
@SerializedName("IsCrossSell") @get:JvmName("getIsCrossSell") val isCrossSell:Int?= 0,
@SerializedName("IsUpsize") @get:JvmName("getIsUpsize") val isUpsize:Int?= 0,
@SerializedName("IsUpSell") @get:JvmName("getIsUpSell") val isUpSell:Int?= 0,
@SerializedName("IsLastChance") @get:JvmName("getIsLastChance") val isLastChance:Int?= 0,
@SerializedName("EnablePriceOverride") val enablePriceOverride:Boolean?=null,
    @SerializedName("UnitPriceOverride") val unitPriceOverride:String?=null,
    @SerializedName("PriceDifference") val priceDifference:String?=null,
@SerializedName("PriceDifferent") val priceDifferent:String?=null,
    @SerializedName("IsAlcohol") @get:JvmName("getIsAlcohol") val isAlcohol:String?=null,
    @SerializedName("POSItemId") val pOSItemId:String?=null,
    @SerializedName("Price") val price:String?=null
)
