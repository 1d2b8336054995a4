/*
 * Pairs a payment method's name with its integer id.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class PaymentMethod(val name: String, val payment_method_id: Int)
