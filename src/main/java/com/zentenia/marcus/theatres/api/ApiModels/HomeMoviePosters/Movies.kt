package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

data class Movies(
    val now_showing: List<NowShowing>,
    val coming_soon: List<ComingSoon>,
    val event_cinema: List<EventCinema>,
    val spotlight_movies: List<SpotlightMovy>
)
