/*
 * Confirmation details of one booking: movie, seats, an itemised receipt and the gift cards used
 * to pay.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingconfirmation

data class CONFDATA(
    val booking_id: String,
    val movie_title: String,
    val seat_info: String,
    val receipt: Receipt,
    val payment_details: PaymentDetails,
    val message: String
) {
    /**
     * Receipt lines; price, quantity and strikeout values are all strings, so any total needs
     * parsing first.
     */
    data class Receipt(
        val items: List<Item>
    ) {
        data class Item(
            val name: String,
            val price: String,
            val quantity: String,
            val single_price: String,
            val strikeout: String,
            val strikeout_price: String
        )
    }

    data class PaymentDetails(
        val gift: List<Gift>
    ) {
        /**
         * Payment made by one card: amount_paid, card_number and an icon for display.
         */
        data class Gift(
            val amount_paid: String,
            val card_number: String,
            val mob_payment_icon: String
        )
    }
}
