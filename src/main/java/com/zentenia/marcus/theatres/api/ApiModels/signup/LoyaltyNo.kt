/*
 * Holds one loyalty card entry, with points and rewards kept as Strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.signup

data class LoyaltyNo(
		val cart_no: String,
		val firstname: String,
		val lastname: String,
		val rewards: String,
		val points: String,
		val default: String
)
