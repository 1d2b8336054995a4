/*
 * Pairs a boolean status flag with a payload of type DATA.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class LoyaltyBalanceResp(
    val STATUS: Boolean,
    val DATA: DATA
)
