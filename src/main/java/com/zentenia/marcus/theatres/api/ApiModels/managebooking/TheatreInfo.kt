/*
 * Data class carrying a theatre's address, name and String id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TheatreInfo(
    val Address: String,
    val Name: String,
    val id: String
)
