/*
 * Response with the full theatre list, a separate list of preferred theatres, and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS

data class OTGPSResp(
    val DATA: Data,
    val STATUS: Boolean
) {
    data class Data(
        val allTheatres: List<AllTheatre>,
        val preferences: List<Preference>,
        val message: String
    )
}
