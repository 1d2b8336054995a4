/*
 * Wraps an ExhibitorsData payload together with a code and a message, both strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class ExhibitorsMessageRes(
    val code: String,
    val data: ExhibitorsData,
    val message: String
)
