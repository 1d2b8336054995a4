/*
 * Data for removing a gift card: card number, PIN, aloha_order_id, app details and theatercode,
 * all as non-null strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class FnbRemoveGiftCardReq(
    val giftcard_number: String,
    val giftcard_pin: String,
    val aloha_order_id: String,
    val app_version: String,
    val app_plateform: String,
    val theatercode: String
)
