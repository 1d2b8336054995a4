/*
 * Carries address, name and id as Strings, with generated equality and copy.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class TheatreInfoTwo(
    val Address: String,
    val Name: String,
    val id: String
)
