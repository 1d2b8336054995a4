/*
 * Asks to remove a voucher code from an order, sending along the app's platform and version.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class RemoveVoucherReq(val voucher_code: String,
                            val order_id: String,
                            val app_platform: String,
                            val app_version: String)
