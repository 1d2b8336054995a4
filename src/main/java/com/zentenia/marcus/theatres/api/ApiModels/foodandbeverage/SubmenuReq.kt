/*
 * Bundles seven string fields (client app platform and version, menu, site, theatre, user and
 * showtime) into one request object.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class SubmenuReq(
    val app_plateform:String,
    val app_version:String,
    val menu_id:String,
    val site_id:String,
    val theatre_code:String,
    val user_id:String,
    val showtime:String
)
