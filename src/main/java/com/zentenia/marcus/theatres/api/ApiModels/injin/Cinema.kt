/*
 * Data class carrying one string id, with value-based equality and copy.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Cinema(
        val id: String
)
