package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

//Request
data class BookingListReq(val app_platform:String,
                                val app_version:String,
                                val theatre_code:String,
                                val user_id:String)
