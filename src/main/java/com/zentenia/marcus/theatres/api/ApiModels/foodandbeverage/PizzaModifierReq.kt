/*
 * Bundles the platform, app version, sales item, theatre and user identifiers for one request, all
 * as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class PizzaModifierReq(val app_plateform: String, val app_version: String, val sales_item_id: String, val theatre_code: String, val user_id: String)
