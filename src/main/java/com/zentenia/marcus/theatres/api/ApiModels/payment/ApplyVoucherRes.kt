/*
 * Reply to a voucher request: success flag, the order's blockseat Receipt and a message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt

data class ApplyVoucherRes(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val receipt: Receipt,
        val message: String
    )
}
