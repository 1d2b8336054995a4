/*
 * Theatre in the OurTheatresNonGPS package; like AllTheatre but without miles fields and with an
 * added aloha_customer_id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS

data class Theatre(
    val code: String,
    val name: String,
    val address1: String,
    val address2: String,
    val state: String,
    val image_url: String,
    val operate_by: String,
    val service_status: String,
    val short_notice: String,
    val subscription: String,
    val warning_desc: String,
    val aloha_customer_id: String
)
