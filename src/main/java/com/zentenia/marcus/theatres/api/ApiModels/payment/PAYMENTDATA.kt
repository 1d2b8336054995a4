/*
 * Models the result of a cinema ticket payment as one immutable, nested value. The top-level
 * record holds show, seat and display-text fields, a Receipt with its line items, a BOOKING_DATA
 * record and a PaymentDetails breakdown of how the total was paid. Its properties are constructor
 * vals, so nothing changes after construction, and no call order or shared state is involved.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

/**
 * Every property is non-nullable, so a value can only be built with all of them supplied. Apart
 * from exprience_single_logo, an Int, every scalar field is a String, including counts, times and
 * flags such as ticketCount, calender_visibility and fnb_availability, so readers must parse them
 * themselves.
 */
data class PAYMENTDATA(val movie_title:String,
                       val movie_image:String,
                       val poster_from:String,
                       val cinema_name:String,
                       val show_date:String,
                       val failure:String,
                       val show_time:String,
                       val experience_img:String,
                       val experience_title:String,
                       val exprience_single_logo:Int,
                       val screen_name:String,
                       val seat_info:String,
                       val google_pay:String,
                       val fnb_availability:String,
                       val theatre_code: String,
                       val PostTime: String,
                       val loyalty_card: String,

                       val gift_card: String,
                       val cardnum: String,
                       val receipt: Receipt,
                       val message: String,
                       val messageDetail: String,

                       val ticketCount:String,
                       val qrcode: String,
                       val booking_id : String,
                       val qrcode_text: String,
                       val bag_policy_text: String,
                       val calender_time: String,
                       val notify_before_event_in_minutes: String,
                       val cinema_address: String,
                       val calender_visibility: String,
                       val completeSale: String,
                       val booking_data: BOOKING_DATA,
                       val payment_details:PaymentDetails,
                       val ada_param: String,
                       val fnb_notation:String,
                       val fnb_notation_type:String,
                       val fnb_notation_subject:String,
                       val fnb_notation_desc:String,
                       val promotion_image: String,
                       val promotion_image_link: String,
                       val fnb_image: String,
                       val refund_text: String,
                       val welcome_back_text: String,
                        val welcome_back_btn_txt: String,
                        val welcome_back_btn_url: String,
                        val subscriberDiscountContent: String,
                        val ticket_payment_type: String,
                        val ticket_ccbin: String
) {
    // Splits the payment into credit cards, externals, loyalty and a list of gifts. Gifts is a
    // List, so several gift entries, or none, can appear, while each of the other three is a
    // single object.
    data class PaymentDetails(val credit_cards:CreditCards,
                              val externals: Externals,
                              val gifts: List<Gift>,
                              val loyalty: Loyalty){

        /**
         * Each of the four tender classes has the same five String fields, with amount_paid kept
         * as text rather than a number.
         */
        data class CreditCards(val amount_paid:String,
                                val card_number:String,
                                val mob_payment_icon:String,
                                val payment_icon: String,
                                val payment_type: String)


        /**
         * Externals is a plain class rather than a data class, so it has no generated equals,
         * hashCode, toString or copy. Two Externals with equal fields compare as different, which
         * also affects equality checks on the PaymentDetails that holds them.
         */
        class Externals(val amount_paid:String,
                                val card_number:String,
                                val mob_payment_icon:String,
                                val payment_icon: String,
                                val payment_type: String)

        /**
         * One entry per gift payment in the gifts list.
         */
        data class Gift(val amount_paid:String,
                                val card_number:String,
                                val mob_payment_icon:String,
                                val payment_icon: String,
                                val payment_type: String)

        /**
         * Holds the loyalty portion of the payment.
         */
        data class Loyalty(val amount_paid:String,
                                val card_number:String,
                                val mob_payment_icon:String,
                                val payment_icon: String,
                                val payment_type: String)
    }

    // Keeps each amount twice, as display text and as cents text: total and totalincents, and in
    // each Item price with priceincents and single_price with single_price_cents. Item also
    // carries strikeout and strikeout_price, both Strings.
    data class Receipt(
        val currency_sign: String,
        val items: List<Item>,
        val purchasedDateTime: String,
        val tax_text: String,
        val total: String,
        val total_in_str: String,
        val totalincents: String,
        val applied_vouchers: List<String>,
        val plf_discount_eligible_msg: String,
        val plf_discount_msg: String,
    )
{ data class Item(
    val name: String,
    val price: String,
    val priceincents: String,
    val quantity: String,
    val single_price: String,
    val single_price_cents: String,
    val type: String,
    val strikeout: String,
    val strikeout_price: String


)
    }
}
