/*
 * Gson response model holding the modifier groups read from JSON key "Modifiergroups" plus a
 * message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.google.gson.annotations.SerializedName

data class MODIFIERDATA(
    @SerializedName("Modifiergroups") val modifiergroups: List<Modifiergroup>,
    val message: String
)
