/*
 * Groups payment details under four kinds, each a nested type with the same five String fields.
 * Gifts is held as a list, while the other three kinds are single objects.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class PaymentDetailsCancel(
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
     * Unlike its siblings this is a plain class, not a data class, so two instances compare by
     * reference and get no generated copy, toString or component functions.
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
