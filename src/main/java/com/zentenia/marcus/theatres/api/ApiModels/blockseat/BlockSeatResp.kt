/*
 * Response to a seat-block request: STATUS flag and its DATA payload.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class BlockSeatResp(
    val STATUS: Boolean,
    val DATA: DATA
)
