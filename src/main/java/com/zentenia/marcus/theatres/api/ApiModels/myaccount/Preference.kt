/*
 * Groups a user's cinema, genre and language choices as string lists.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class Preference (
    val cinemas: List<String>,
    val genres: List<String>,
    val languages: List<String>
): Serializable
