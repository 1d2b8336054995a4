/*
 * Response to a passport enrollment: a STATUS flag plus a DATA message.
 */
package com.zentenia.marcus.theatres.api.ApiModels

data class EnrollPassportResp(
    val data: DATA,
    val STATUS: Boolean
) {
    data class DATA(
        val message: String
    )
}
