/*
 * Stores one cinema's name and code as a read-only pair of strings.
 */
package com.zentenia.marcus.theatres.api.pref

data class CinemaDetail(
    val cinemaName:String,
    val cinemaCode:String
)
