/*
 * Immutable banner record in which every field, including order, is a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class FnbBanner(
    val img_url: String,
    val order: String,
    val title: String
)
