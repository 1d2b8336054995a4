/*
 * Carries the same food order fields as FoodOrderReq, but replaces session_id and movie_id with
 * mobile, user_email and guest_user.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import java.util.ArrayList

/**
 * All fields are val, and loyalty_card is a read-only List.
 */
data class FoodOrderReqGuest(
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
    val loyalty_card:List<String>,
    val mobile:String,
    val user_email:String,
    val guest_user:String,
    val is_guest:String,
    val flowdetails:String)
