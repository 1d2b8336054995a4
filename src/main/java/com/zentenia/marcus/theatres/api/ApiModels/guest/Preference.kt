/*
 * Lists of cinema, genre and language values chosen by the guest.
 */
package com.zentenia.marcus.theatres.api.ApiModels.guest

data class Preference(
    val cinemas: List<String>,
    val genres: List<String>,
    val languages: List<String>
)
