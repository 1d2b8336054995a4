/*
 * Reply with the blockseat Receipt, order_id, timeout as a string, a message and the STATUS flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt

data class LockUnreservedResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val receipt: Receipt,
        val order_id: String,
        val timeout: String,
        val message: String
    )
}
