package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

/**
 * One home banner: its image, its title, and the page a tap opens (empty: none).
 */
data class Banner(
    val title: String,
    val image_url: String,
    val url: String?
)
