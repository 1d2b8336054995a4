/*
 * Response pairing a boolean STATUS flag with the DATA payload that holds saved cards.
 */
package com.zentenia.marcus.theatres.api.ApiModels.savedcards

data class SavedCardResp(
        val STATUS: Boolean,
        val DATA: DATA
)
