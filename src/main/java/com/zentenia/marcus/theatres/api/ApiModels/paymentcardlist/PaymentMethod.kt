/*
 * Describes a payment method by name and numeric id, with an isopen flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
data class PaymentMethod(
    val name: String
        , val payment_method_id: Int,
    val isopen:Boolean)
