/*
 * Pairs a seat name with its age group, both as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class SeatDetail(
    val name: String,
    val age_group: String,
)
