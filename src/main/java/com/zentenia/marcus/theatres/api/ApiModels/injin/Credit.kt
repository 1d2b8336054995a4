/*
 * Totals for one credit type; all counts are Int except totalremainingcredits, which is a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Credit(
    val totalaccruedcredits: Int,
    val totalcreditsexpired: Int,
    val totalcreditsrolledover: Int,
    val totalcreditsused: Int,
    val totalremainingcredits: String,
    val type: String,
    val upcomingcredits: Int
)
