/*
 * Groups an order id, booking id and theatre code with the app's platform and version as plain
 * strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

data class PaymentInfoReq(
    val order_id:String,
    val theatre_code:String,
    val booking_id:String,
    val app_platform:String,
    val app_version:String
)
