/*
 * Identifies a food order by order_id and email_id, plus app platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class GetFnbCancellationReq (
        val order_id: String,
        val email_id: String,
        val app_platform: String,
        val app_version: String
)
