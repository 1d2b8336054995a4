/*
 * Cinema, language and genre lists; the parameter order differs from the other Preference types,
 * which matters for positional calls.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class Preference(
    val cinemas: List<String>,
    val languages: List<String>,
    val genres: List<String>
)
