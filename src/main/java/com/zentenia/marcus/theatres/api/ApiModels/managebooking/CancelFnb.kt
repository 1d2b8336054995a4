/*
 * Pairs the list of canceled details with a single message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelFnb(
	val canceled_details: List<CanceledDetail>,
	val message: String
)
