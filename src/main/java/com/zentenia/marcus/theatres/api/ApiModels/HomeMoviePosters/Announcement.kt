package com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters

/**
 * The home announcement bar: shown when announcement_status is "1"; with button_status "1" its
 * button text is shown after the title and a tap opens button_link.
 */
data class Announcement(
    val announcement_status: String,
    val button_status: String,
    val button_text: String,
    val button_link: String?,
    val title: String
)
