/*
 * Groups log details with app, device and order fields; only log_details can be reassigned after
 * construction.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class updatePayeezyReq(
    var log_details:String,
    val app_version:String,
    val app_platform:String,
    val device_name:String,
    val device_version:String,
    val order_id:String
)
