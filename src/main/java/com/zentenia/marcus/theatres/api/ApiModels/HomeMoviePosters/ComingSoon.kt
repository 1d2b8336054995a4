package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

data class ComingSoon(

	val Distributor: String,
	val FilmHOCode: String,
	val caution: String,
	val cinema_id: String,
	val count: Int,
	val desc: String,
	val director: List<String>,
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
	val releaseDateStr: String,
	val short_name: String,
	val spotlight_movie: String,
	val allow_passport: Int,
	val starring: List<String>,
	val subtitled: Boolean,
	val tMDBId: String,
	val theatre_code: String,
	val trailerUrl: String,
	val show_movieflexPlus: String


)
