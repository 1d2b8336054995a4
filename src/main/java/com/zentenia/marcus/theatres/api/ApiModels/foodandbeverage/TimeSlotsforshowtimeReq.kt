/*
 * Bundles six strings naming a site, theatre, user, showtime, app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class TimeSlotsforshowtimeReq(
    val site_id: String,
    val theatre_code: String,
    val user_id: String,
    val showtime: String,
    val app_version: String,
    val app_plateform:String
)
