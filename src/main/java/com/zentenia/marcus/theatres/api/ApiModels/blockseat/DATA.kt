/*
 * Holds a block-seat result: a Receipt, order and sale ids, a Key and timing strings, with receipt
 * and message left mutable.
 */
package com.zentenia.marcus.theatres.api.ApiModels.blockseat

data class DATA(
    var receipt: Receipt,
    val order_id: String,
    val sale_id: String,
    val key: Key,
    val timeout: String,
    val responseTime: String,
    val booking_type: String,
    var message: String = ""

) {

}
