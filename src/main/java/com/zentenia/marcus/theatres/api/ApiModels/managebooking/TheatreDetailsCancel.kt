/*
 * Has the same three String fields as the other theatre data classes.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TheatreDetailsCancel(
    val Address: String,
    val Name: String,
    val id: String
)
