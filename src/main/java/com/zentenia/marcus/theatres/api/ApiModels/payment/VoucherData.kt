/*
 * Bundles a Receipt with a message, a success message and a failure flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt

data class VoucherData(
    val receipt: Receipt,
    val message: String,
    val success_msg: String,
    val failure: Boolean
)
