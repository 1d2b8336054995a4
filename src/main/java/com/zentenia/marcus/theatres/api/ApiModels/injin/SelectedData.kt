/*
 * Joins a Cinema, a Films value, a Session and an experience string into one record.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SelectedData(
    val cinema: Cinema,
    val experience: String,
    val films: Films,
    val session: Session
)
