/*
 * The request names a sales item, site, theatre, user and showtime; with no SerializedName, each
 * property name is used as its own JSON key.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class ModifierReq(
        val app_plateform: String,
        val app_version: String,
        val sales_item_id: String,
        val site_id: String,
        val theatre_code: String,
        val user_id: String,
        val showtime: String
)
