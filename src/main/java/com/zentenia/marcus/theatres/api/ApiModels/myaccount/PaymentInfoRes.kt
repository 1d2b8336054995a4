/*
 * Holds a payment-info response: a STATUS flag plus a PaymentInfo that splits one payment into
 * credit cards, externals, a list of gifts and loyalty, with a message. Each group has the same
 * five string fields, so amounts arrive as text and must be parsed before any arithmetic.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

data class PaymentInfoRes (
    val DATA: PaymentInfo,
    val STATUS: Boolean
) {
    data class PaymentInfo(
        val credit_cards: CreditCards,
        val externals: Externals,
        val gifts: List<Gift>,
        val loyalty: Loyalty,
        val message: String
    ) {
        data class CreditCards(
            val amount_paid: String,
            val card_number: String,
            val mob_payment_icon: String,
            val payment_icon: String,
            val payment_type: String
        )

        class Externals(
            val amount_paid: String,
            val card_number: String,
            val mob_payment_icon: String,
            val payment_icon: String,
            val payment_type: String
        )

        /**
         * Gifts are the only list-valued group, so several gift entries can appear where each
         * other group holds exactly one.
         */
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
}
