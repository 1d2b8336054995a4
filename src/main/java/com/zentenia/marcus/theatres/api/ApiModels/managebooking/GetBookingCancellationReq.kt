/*
 * Carries booking_id and email_last_name, plus the app's platform and version strings, as one
 * request.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class GetBookingCancellationReq (
        val booking_id: String,
        val email_last_name: String,
        val app_platform: String,
        val app_version: String
)
