/*
 * Platform, version, site, theatre, user and showtime strings, each keyed by its property name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FoodmenuReq(
    val app_plateform: String,
    val app_version: String,
    val site_id: String,
    val theatre_code: String,
    val user_id: String,
    val showtime:String,

)
