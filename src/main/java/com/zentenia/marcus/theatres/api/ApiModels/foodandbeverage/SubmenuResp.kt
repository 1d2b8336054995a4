/*
 * Wraps a SUBMENUDATA payload together with a Boolean STATUS flag from the response.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class SubmenuResp(
    val DATA:SUBMENUDATA,
    val STATUS:Boolean
)
