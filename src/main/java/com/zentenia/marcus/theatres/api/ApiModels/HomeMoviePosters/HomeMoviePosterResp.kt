package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

/**
 * The home screen's movie lists with its banners and announcement (getSchedulesByPreferences,
 * read as the home poster screen reads it).
 */
data class HomeMoviePosterResp(
    val STATUS: Boolean,
    val DATA: DATA
)
