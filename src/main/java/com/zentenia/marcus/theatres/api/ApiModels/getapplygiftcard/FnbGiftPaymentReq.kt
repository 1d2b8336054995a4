/*
 * Bundles gift card number and PIN with aloha_order_id, theatercode, and app version and platform
 * strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.getapplygiftcard

data class FnbGiftPaymentReq(
        val giftcard_number:String,
        val giftcard_pin:String,
        val aloha_order_id:String,
        val app_version:String,
        val app_plateform:String,
        val theatercode:String
)
