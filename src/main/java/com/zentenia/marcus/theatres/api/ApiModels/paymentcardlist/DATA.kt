/*
 * Payment options for an order: allowed card types, payment methods, reward details, saved and
 * gift cards, the booking type, the isopen flag and promo-code settings kept as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist

data class DATA(
    val allowed_card_types: List<String>,
    val booking_type: String,
    val payment_methods: List<PaymentMethod>,
    val reward_details: RewardDetails,
    val saved_cards: List<SavedCard>,
    val gift_cards: List<GiftCard>,
    val MMRPromoApply: String,
    val promocode_visible: String,
    val isopen: Boolean,
    val promocode_note: String,
    val message: String
)
