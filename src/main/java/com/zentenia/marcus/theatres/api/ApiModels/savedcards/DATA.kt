/*
 * Holds the list of SavedCard entries carried inside a SavedCardResp.
 */
package com.zentenia.marcus.theatres.api.ApiModels.savedcards

data class DATA(
        val savedCards: List<SavedCard>
)
