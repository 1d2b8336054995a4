/*
 * Request body of five strings: order id, app platform and version, theatre code, customer id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelFnb

data class CancelFnbReq(
    val order_id: String,
    val app_plateform: String,
    val app_version: String,
    val theatre_code: String,
    val aloha_customer_id: String
)
