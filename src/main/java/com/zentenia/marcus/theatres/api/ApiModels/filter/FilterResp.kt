/*
 * Filter response: STATUS flag with the DATA options.
 */
package com.zentenia.marcus.theatres.api.ApiModels.filter

data class FilterResp(
    val STATUS: Boolean,
    val DATA: DATA
)
