package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

import java.io.Serializable

/** One movie of the home lists; same fields as ApiModels.Movy. */
data class NowShowing(
    val FilmHOCode: String,
    val RatingDescriptionAlt: String,
    val allow_movieflexPlus: Int,
    val allow_passport: Int,
    val allow_ticket_sales: Boolean,
    val caution: String,
    val cinema_id: String,
    val count: Int,
    val event_movie: Int,
    val film_shortcode: String,
    val genre: List<String>,
    val h_kiosk_image_url: String,
    val image_url: String,
    val kiosk_image_url: String,
    val long_name: String,
    val movie_code: String,
    val movie_id: String,
    val movie_last_chance: Int,
    val movie_slug: String,
    val movieflexPlus_date: String,
    val name: String,
    val poster_from: String,
    val rating: String,
    val releaseDateNum: Int,
    val releaseDateStr: String,
    val short_name: String,
    val spotlight_movie: Int,
    val tMDBId: String,
    val theatre_code: String,
    val upick_movie: Boolean,
    val id: String,
    val poster: String,
    val show_movieflexPlus: String,
    var select_cinema: String
) : Serializable
