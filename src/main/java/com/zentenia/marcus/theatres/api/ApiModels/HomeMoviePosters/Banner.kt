package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

/** Same fields as ApiModels.BannersItem. */
data class Banner(
    val bannerType: Int?,
    val imgUrl: String?,
    val genre: List<String>?,
    val rating: String?,
    val title: String?,
    val movieId: Int?,
    val tMDBId: String?,
    val url: String?
)
