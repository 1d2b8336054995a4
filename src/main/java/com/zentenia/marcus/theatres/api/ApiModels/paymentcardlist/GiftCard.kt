/*
 * Holds a gift card's number, pin, balance and masked number, plus mutable selection,
 * balance-check and apply flags.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class GiftCard(
    val card_no: String,
    val pin: String,
    var bal: String,
    var isSelectFlag: Boolean=false,
    var isCheckbal: Boolean=false,
    var isApplyFlag: Boolean = false,
    var cardmaskno: String
){

}
