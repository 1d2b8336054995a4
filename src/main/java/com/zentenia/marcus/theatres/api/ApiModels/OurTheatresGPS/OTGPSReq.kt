/*
 * Request for theatres near lat/long, sending the user's preference codes and an fnb_list string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS

data class OTGPSReq(
    val app_platform: String,
    val app_version: String,
    val lat: String,
    val long: String,
    val preference: List<String>,
    val fnb_list: String
)
