/*
 * User preferences; cinemas_name defaults to null when not given.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class Preference(
    val cinemas: List<String>,
    val genres: List<String>,
    val languages: List<String>,
    val cinemas_name: List<String>? = null
)
