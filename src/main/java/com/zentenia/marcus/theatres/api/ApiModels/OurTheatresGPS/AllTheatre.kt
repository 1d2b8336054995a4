/*
 * One theatre in the GPS-based list; distance comes as both miles and the display string
 * miles_str, both strings, so numeric use needs parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS

data class AllTheatre(
    val code: String,
    val name: String,
    val address1: String,
    val address2: String,
    val state: String,
    val image_url: String,
    val miles: String,
    val miles_str: String,
    val operate_by: String,
    val service_status: String,
    val short_notice: String,
    val subscription: String,
    val warning_desc: String
)
