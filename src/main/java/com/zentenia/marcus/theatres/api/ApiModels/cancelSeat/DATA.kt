/*
 * Holds a blockseat Receipt, a sale id and a Key, plus timeout and response time as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.cancelSeat

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Receipt

data class DATA(
    val receipt: Receipt,
    val saleid: String,
    val key: Key,
    val timeout: String,
    val responseTime: String
)
