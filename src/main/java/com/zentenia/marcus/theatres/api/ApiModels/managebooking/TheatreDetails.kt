/*
 * Holds a theatre's address, name and id, each as a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TheatreDetails(
    val Address: String,
    val Name: String,
    val id: String
)
