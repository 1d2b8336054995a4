/*
 * One serializable liked-movie entry in the account reply, with movie_code, TMDBId and name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class MovieYoulikeItem(
    val movie_code: String,
    val TMDBId: String,
    val name: String
) : Serializable
