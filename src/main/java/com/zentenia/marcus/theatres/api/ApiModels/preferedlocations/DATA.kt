/*
 * Preference choices: theatres grouped under string keys, each key holding a list of subval Data,
 * plus genre and language names.
 */
package com.zentenia.marcus.theatres.api.ApiModels.preferedlocations

import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data

data class DATA(
    val theatres: Map<String, List<Data>>,
    val genres: List<String>,
    val languages: List<String>,
    val message: String
)
