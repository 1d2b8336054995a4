/*
 * Response for the home screen: STATUS plus DATA holding banners, four movie lists and an optional
 * announcement. Only announcement is declared nullable here; the lists and message are non-null
 * types.
 */
package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

data class HomeMoviePosterResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val banners: List<Banner>,
        val movies: Movies,
        val announcement: Announcement?,
        val message: String
    )

    /**
     * Movies grouped into now showing, coming soon, event cinema and spotlight lists, each of its
     * own item type.
     */
    data class Movies(
        val now_showing: List<NowShowing>,
        val coming_soon: List<ComingSoon>,
        val event_cinema: List<EventCinema>,
        val spotlight_movies: List<SpotlightMovy>
    )

    /**
     * Announcement text with a button; status fields are strings, not booleans.
     */
    data class Announcement(
        val title: String,
        val announcement_status: String,
        val button_status: String,
        val button_text: String,
        val button_link: String
    )
}
