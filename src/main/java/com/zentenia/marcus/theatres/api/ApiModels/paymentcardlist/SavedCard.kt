package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

/** Same fields as PaymentListResp.PaymentListData.SavedCard. */
data class SavedCard(
    val card_id: String,
    val card_image: String,
    val card_month: String,
    val card_no: String,
    val card_type: String,
    val card_type_image: String,
    val card_year: String,
    val first_name: String,
    val last_name: String,
    val masked_no: String,
    var isSelectFlag: Boolean = false,
    var isSelect: Boolean = false
)
