package com.zentenia.marcus.theatres.api.ApiModels.payment

data class ApplyVoucherRes(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val receipt: Receipt,
        val message: String
    )

    data class Receipt(
        val applied_vouchers: List<String>
    )
}
