package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * As a data class, equals, hashCode and copy cover both Modifiergroups and message.
 */
data class MODIFIERDATA(
    val Modifiergroups: List<Modifiergroup>,
    val message: String
)
