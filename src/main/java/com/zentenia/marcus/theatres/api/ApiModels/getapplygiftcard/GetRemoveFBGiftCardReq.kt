/*
 * Holds the same five fields as GetApplyGiftCardReq, without the theatercode that
 * FnbRemoveGiftCardReq adds.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class GetRemoveFBGiftCardReq(
    val giftcard_number: String,
    val giftcard_pin: String,
    val aloha_order_id: String,
    val app_version: String,
    val app_plateform: String

)
