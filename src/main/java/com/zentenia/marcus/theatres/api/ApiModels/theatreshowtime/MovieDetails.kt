/*
 * Carries one movie's descriptive, media and scheduling fields as read-only properties, mostly
 * plain strings, with flags for dubbed or subtitled and lists of genres, cast and directors.
 */
package com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime

import java.io.Serializable

/**
 * As a data class it gets equals, hashCode, toString and copy over every constructor field; Java
 * serialization succeeds only if the runtime objects behind genre, starring and director are
 * themselves serializable.
 */
data class MovieDetails(
        val Distributor: String,
        val FilmHOCode: String,
        val caution: String,
        val cinema_id: String,
        val desc: String,
        val dubbed: Boolean,
        val genre: List<String>,
        val h_image_url: String,
        val h_kiosk_image_url: String,
        val image_url: String,
        val kiosk_image_url: String,
        val language: String,
        val length: String,
        val long_name: String,
        val movie_code: String,
        val movie_id: String,
        val movie_slug: String,
        val name: String,
        val poster_from: String,
        val rating: String,
        val ratingReasons: String,
        val releaseDate: String,
        val releaseDateNum: Int,
        val releaseDateStr: String,
        val short_name: String,
        val subtitled: Boolean,
        val tMDBId: String,
        val movie_last_chance: String,
        val spotlight_movie: String,
        val allow_passport: Int,
        val theatre_code: String,
        val trailerUrl: String,
        val starring: List<String>,
        val director: List<String>,
        val show_movieflexPlus: String) : Serializable
