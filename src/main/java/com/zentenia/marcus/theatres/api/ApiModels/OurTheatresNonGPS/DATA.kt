/*
 * Payload inside OTNonGPSResp: theatres grouped by state, preferences, and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class DATA(
    val allTheatres: List<AllTheatre>,
    val preferences: List<Preference>,
    val message: String
)
