/*
 * Groups the theatres of one state; DATA holds a list of these.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class AllTheatre(
    val state: String,
    val theatres: List<Theatre>
)
