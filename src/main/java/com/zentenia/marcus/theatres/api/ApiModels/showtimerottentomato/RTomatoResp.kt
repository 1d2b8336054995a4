/*
 * Response model pairing a STATUS flag with a DATA payload holding ratings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtimerottentomato

data class RTomatoResp(
		val STATUS: Boolean,
		val DATA: DATA
)
