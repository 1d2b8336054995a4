/*
 * Without SerializedName, the JSON keys must be exactly DATA and STATUS.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class ModifierResp(
    val DATA: MODIFIERDATA,
    val STATUS: Boolean
)
