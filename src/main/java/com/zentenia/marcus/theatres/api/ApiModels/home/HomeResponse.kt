/*
 * Pairs a status flag with one DATA object.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class HomeResponse(
    val STATUS: Boolean,
    val DATA: DATA
)
