/*
 * Holds a voucher-removal result, whose receipt is the blockseat Receipt rather than this
 * package's Receipt.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt

data class RemoveVoucherData(
    val receipt: Receipt,
    val message: String,
    val failure: Boolean
)
