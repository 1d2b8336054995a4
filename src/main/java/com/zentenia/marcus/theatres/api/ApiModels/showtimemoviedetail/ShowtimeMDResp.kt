/*
 * Movie detail reply: success flag and the shared theatreshowtime MovieDetails as DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail

import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.MovieDetails

data class ShowtimeMDResp(
    val STATUS: Boolean,
    val DATA: MovieDetails
)
