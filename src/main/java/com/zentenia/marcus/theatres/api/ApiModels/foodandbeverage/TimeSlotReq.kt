/*
 * Holds six strings: platform, app version, site, theatre, user and showtime.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeSlotReq(

 	val app_plateform: String,

 	val app_version: String,

 	val site_id: String,

 	val theatre_code: String,

 	val user_id: String,

    val showtime: String

)
