package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

data class DATA(
    val movies: Movies,
    val banners: List<Banner>,
    val announcement: Announcement?,
    val message: String
)
