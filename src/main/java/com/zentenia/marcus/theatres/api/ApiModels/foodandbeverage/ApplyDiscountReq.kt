/*
 * Carries five string fields: a discount code plus theatre, order and app identifiers.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class ApplyDiscountReq(

    val discountcode : String,
    val theatre_code : String,
    val order_id : String,
    val app_platform : String,
    val app_version : String

)
