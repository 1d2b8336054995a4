package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/*request to order*/
data class  ReqFooditem(val MenuItemName: String,
                        val ItemOrderingMode: String,
                        val SpecialInstructions: String,
                        var Quantity: Int,
                        var CalculatedModifierPrice: Float,
                        var OriginalPrice: Float,
                        var TotalPrice: Float,
                        val MenuItemId: Int?,
                        var MenuId: String,
                        val Modifiers: ArrayList<Modifier>,
                        val SalesItemId: Int?,
                        val Section1Type: String,
                        val Section2Type: String,
val IsCrossSell:Int?= 0,
val IsUpsize:Int?= 0,
val IsUpSell:Int?= 0,
val IsLastChance:Int?= 0,
val EnablePriceOverride:Boolean?=null,
    val UnitPriceOverride:String?=null,
    val PriceDifference:String?=null,
val PriceDifferent:String?=null,
    val IsAlcohol:String?=null,
    val POSItemId:String?=null,
    val Price:String?=null
)
