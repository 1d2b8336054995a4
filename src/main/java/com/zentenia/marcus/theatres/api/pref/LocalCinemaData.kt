/*
 * Wraps a list of CinemaDetail entries so that a group of cinemas is passed as one value.
 */
package com.zentenia.marcus.theatres.api.pref

data class LocalCinemaData(
        val cinemas:List<CinemaDetail>
)
