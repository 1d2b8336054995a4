/*
 * Pairs a status flag with a list typed Any, so callers must cast entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class PayeezyFailureResp(
    val DATA: List<Any>,
    val STATUS: Boolean
)
