/*
 * Pairs a seat name with an age group label, both as plain strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class SeatNameGroup(
    val ageGroup: String,
    val name: String
)
