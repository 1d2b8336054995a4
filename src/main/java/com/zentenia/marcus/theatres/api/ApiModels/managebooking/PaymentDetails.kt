/*
 * Models the payment breakdown of a managed booking: one credit card entry, one external entry,
 * one loyalty entry and a list of gift entries, each with the same five string fields.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class PaymentDetails(
    val credit_cards: CreditCards,
    val externals: Externals,
    val gifts: List<Gift>,
    val loyalty: Loyalty
) {
    data class CreditCards(
        val amount_paid: String,
        val card_number: String,
        val mob_payment_icon: String,
        val payment_icon: String,
        val payment_type: String
    )

    /**
     * This is a plain class, not a data class, so unlike the other entries it compares by identity
     * and has no generated copy or toString.
     */
    class Externals(
        val amount_paid: String,
        val card_number: String,
        val mob_payment_icon: String,
        val payment_icon: String,
        val payment_type: String
    )

    data class Gift(
        val amount_paid: String,
        val card_number: String,
        val mob_payment_icon: String,
        val payment_icon: String,
        val payment_type: String
    )

    data class Loyalty(
        val amount_paid: String,
        val card_number: String,
        val mob_payment_icon: String,
        val payment_icon: String,
        val payment_type: String
    )
}
