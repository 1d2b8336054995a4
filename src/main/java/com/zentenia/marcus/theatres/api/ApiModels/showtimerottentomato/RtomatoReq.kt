/*
 * Request model sending a movie name with the app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato

data class RtomatoReq(
		val moviename : String,
		val app_version: String,
		val app_platform: String
)
