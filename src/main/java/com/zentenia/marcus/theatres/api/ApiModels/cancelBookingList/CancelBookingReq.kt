/*
 * Request payload carrying a user id and the calling app's platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList

data class CancelBookingReq(val app_platform: String,
                            val app_version: String,
                            val userid: String)
