/*
 * Holds one food-and-beverage payload: menus come from the "Menus" key, and the other fields use
 * their own names.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class DATA(
    @SerializedName("Menus") val menus: List<Menu>,
    val message: String,
    val loyalty_info: LoyaltyInfo,
    val fnb_banner: List<FnbBanner>
)
