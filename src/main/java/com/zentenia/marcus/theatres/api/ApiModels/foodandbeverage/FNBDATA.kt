/*
 * Holds one immutable set of payment options for a food and beverage booking: accepted card types,
 * payment methods, reward details and saved cards.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.RewardDetails
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard

data class FNBDATA(
    val allowed_card_types: List<String>,
    val booking_type: String,
    val payment_methods: List<PaymentMethod>,
    val reward_details: RewardDetails,
    val saved_cards: List<SavedCard>
)
