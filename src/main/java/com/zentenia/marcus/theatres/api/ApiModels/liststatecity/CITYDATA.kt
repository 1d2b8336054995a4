/*
 * Single entry of a city list, holding one place string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.liststatecity

data class CITYDATA(
    val place: String
)
