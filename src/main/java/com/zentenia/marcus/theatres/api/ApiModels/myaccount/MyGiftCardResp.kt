/*
 * Gson fills this model from a response: a STATUS flag plus a DATA block holding a title, a banner
 * and the card list.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import com.google.gson.annotations.SerializedName

data class MyGiftCardResp(
    @SerializedName("DATA")
    val `data`: DATA,
    val STATUS: Boolean
) {
    data class DATA(
        val banner: String,
        val card_info: List<CardInfo>,
        val title: String
    )

    data class CardInfo(
        val card_image: String,
        val card_name: String,
        val card_no: String,
        val pin: String,
        val qrcode_url: String,
        val cardmaskno: String
    )
}
