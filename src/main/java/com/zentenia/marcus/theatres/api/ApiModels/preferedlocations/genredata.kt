/*
 * A genre name with a favourite flag that stays mutable after parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.preferedlocations

data class genredata(
    val name: String,
    var favourite: Boolean
)
