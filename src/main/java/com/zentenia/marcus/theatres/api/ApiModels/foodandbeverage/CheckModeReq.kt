/*
 * Groups four required non-null Strings into one immutable value object.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class CheckModeReq(val theatre_code: String, val booking_id: String, val app_version: String,val app_platform:String)
