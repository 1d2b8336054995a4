package com.zentenia.marcus.theatres.api.ApiModels.payment

/**
 * A voucher code (with its PIN and the corporate id shown with it) or a passport number applied to
 * the order under payment; the reply is ApplyVoucherRes.
 */
data class ApplyVoucherReq(
    val voucher_code: String,
    val voucher_pin: String,
    val corp_id: String,
    val order_id: String,
    val user_id: String,
    val app_platform: String,
    val app_version: String
)
