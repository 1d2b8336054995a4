/*
 * Pairs a STATUS flag with the DATA of an applied reward balance.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class FnbLoyaltyRes(
    val DATA: DATA,
    val STATUS: Boolean
)
