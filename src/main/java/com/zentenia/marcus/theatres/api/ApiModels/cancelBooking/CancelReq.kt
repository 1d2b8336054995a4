/*
 * Carries an order id with the calling app's platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelBooking

data class CancelReq ( val order_id: String, val app_platform: String , val app_version:String )
