/*
 * Holds four mutable movie lists, each section using its own element type.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class Movies(
    val now_showing: MutableList<NowShowing>,
    val coming_soon: MutableList<ComingSoon>,
    val event_cinema: MutableList<EventCinema>,
    val spotlight_movies: MutableList<SpotlightMovy>
)
