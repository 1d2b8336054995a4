/*
 * Reply with theatre, genre and language choices and a success flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.preferedlocations

data class PreferedLocsResp(
    val STATUS: Boolean,
    val DATA: DATA
)
