/*
 * Holds the single ratings string carried in a Rotten Tomatoes response.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato

data class DATA(
	val ratings : String
)
