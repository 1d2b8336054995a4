/*
 * Same fields as the OurTheatresGPS Preference, but a distinct type, so values are not
 * interchangeable without copying.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class Preference(
    val theatre_code: String,
    val name: String,
    val address: String,
    val image_url: String,
    val operate_by: String,
    val service_status: String,
    val short_notice: String,
    val subscription: String,
    val warning_desc: String
)
