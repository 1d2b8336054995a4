/*
 * Response pairing a STATUS flag with nested DATA holding message and detail strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelFnb

data class CancelFnbRes(
    val DATA: CancelFnbData,
    val STATUS: Boolean
) {
    data class CancelFnbData(
        val message: String,
        val messageDetail: String
    )
}
