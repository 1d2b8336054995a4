/*
 * Pairs a STATUS flag with the FnbRemoveData of a reward removal.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class FnbRemoveLoyaltyRes(
    val DATA: FnbRemoveData,
    val STATUS: Boolean
)
