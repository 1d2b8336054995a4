/*
 * Immutable holder of the order id, flow, and app platform and version strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelBookSummaryReq(
		val order_id: String,
		val flow: String,
		val app_platform: String,
		val app_version: String
)
