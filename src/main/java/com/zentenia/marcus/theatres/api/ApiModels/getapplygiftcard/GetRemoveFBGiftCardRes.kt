/*
 * Removal result with a STATUS flag and a nested RemoveDATA that holds only a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class GetRemoveFBGiftCardRes(
    val DATA: RemoveDATA,
    val STATUS: Boolean
) {
    data class RemoveDATA(
        val message: String
    )
}
