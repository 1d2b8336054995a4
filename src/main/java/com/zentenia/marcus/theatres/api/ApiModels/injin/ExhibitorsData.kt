/*
 * Data class carrying one string message, with value-based equality and copy.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class ExhibitorsData(
        val message: String
)
