/*
 * Filter options: show_dates count, cinemas, and mutable ArrayLists of genres and languages.
 */
package com.zentenia.marcus.theatres.api.ApiModels.filter

data class DATA(
    val show_dates: Int,
    val cinemas: List<Cinema>,
    val genres: ArrayList<String>,
    val languages: ArrayList<String>,
    val message: String
)
