/*
 * Models a payment-options response as nested data classes: a status flag wraps one
 * PaymentListData, which holds gift cards, passport cards, payment methods, saved cards, voucher
 * terms and reward card details. Gift cards and saved cards have mutable var fields, so code can
 * record selection state on the parsed objects themselves.
 */
package com.zentenia.marcus.theatres.api.ApiModels.paymentlistnew

data class PaymentListResp(
    val DATA: PaymentListData,
    val STATUS: Boolean
) {
    /**
     * Only the voucher fields have defaults (empty strings, or false for the PIN flag), so a
     * Kotlin constructor call may omit them; every other field must be given.
     */
    data class PaymentListData(
        val allowed_card_types: List<String>,
        val booking_type: String,
        val gift_cards: List<GiftCard>,
        val passport_cards: List<PassportCard>,
        val payment_methods: List<PaymentMethod>,
        val reward_details: RewardDetails,
        val saved_cards: List<SavedCard>,
        val accept_voucher: String = "",
        val voucher_note: String = "",
        val voucher_placeholder: String = "",
        val voucher_tnc: List<VoucherTnc>,
        val voucher_pin_visibility: Boolean = false,

        val corp_id: String,
        val message: String
    ) {
        /**
         * bal is a var, so a newly checked balance can replace the parsed value; the three flags
         * start false.
         */
        data class GiftCard(
            val card_no: String,
            val pin: String,
            var bal: String,
            var isSelectFlag: Boolean = false,
            var isApplyFlag: Boolean = false,
            var isCheckbal: Boolean = false,
            val card_image: String,
            val cardmaskno:String
        )

        data class PassportCard(
            val card_name: String,
            val card_no: String
        )

        data class PaymentMethod(
            val name: String,
            val payment_method_id: Int,
            val isopen: Boolean
        )

        data class RewardDetails(
            val card_details: List<CardDetail>,
            val name: String
        ) {
            data class CardDetail(
                val card_number: String,
                val dollars: String,
                val dollars_in_text: String,
                val points: String,
                val responseInSec: Int
            )
        }

        /**
         * isSelectFlag and isSelect are independent fields, both false until code sets them.
         */
        data class SavedCard(
            val card_id: String,
            val card_image: String,
            val card_month: String,
            val card_no: String,
            val card_type: String,
            val card_type_image: String,
            val card_year: String,
            val first_name: String,
            val last_name: String,
            val masked_no: String,
            var isSelectFlag: Boolean = false,
            var isSelect:Boolean = false,
        )

        data class VoucherTnc(
            val content: String,
            val link: String,
            val link_text: String
        )
    }
}
