/*
 * Bundles a food order's customer, showtime, theatre, seat and item details into one data class.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import java.util.ArrayList

/**
 * Only loyalty_card is a var, so it alone can be reassigned after construction.
 */
data class FoodOrderReq(
    val app_plateform:String,
    val app_version:String,
    val email:String,
    val firstname:String,
    val fooditems: ArrayList<ReqFooditem>,
    val lastname:String,
    val ordermode:String,
    val showtime:String,
    val theatre_code:String,
    val user_id:String,
    val booking_info_id:String,
    val seatdetails:String,
    var loyalty_card:ArrayList<String>,
    val session_id:String,
    val movie_id:String,
    val is_guest:String,
    val flowdetails:String)
