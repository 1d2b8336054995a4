/*
 * Pairs a RemoveVoucherData body under DATA with a Boolean STATUS flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class RemoveVoucherRes(
    val DATA: RemoveVoucherData,
    val STATUS: Boolean
)
