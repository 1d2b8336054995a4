/*
 * Holds an order-history result as nested immutable data classes: a STATUS flag, and a DATA
 * payload whose booking_history splits orders into cancelled, upcoming and past lists. Each list
 * entry carries movie, show, theatre, price and food-item fields, and every money or count value
 * is kept as a String. Each bucket declares its own nested types, so code that reads all three
 * lists has to handle each element type separately.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

/**
 * The order lists are reached through DATA.booking_history; STATUS and DATA.message sit beside
 * them as plain values with no link between them in this type.
 */
data class FoodOrderByIdResp(
    val DATA: FnbDATA,
    val STATUS: Boolean
) {
    data class FnbDATA(
        val booking_history: BookingHistory,
        val message: String
    ) {
        /**
         * The three lists use distinct element types, so a shared display or mapping routine
         * cannot take their entries interchangeably without a per-type conversion.
         */
        data class BookingHistory(
            val Cancel: List<FnbCancel>,
            val ComingUp: List<FnbComingUp>,
            val LastSeen: List<FnbLastSeen>
        ) {
            /**
             * A cancelled entry has no allowCancel, aloha_customer_id or loyalty fields, unlike
             * the upcoming and past entries; code that reads those fields cannot treat this type
             * the same way.
             */
            data class FnbCancel(
                val BookingInfoId: String,
                val FoodItems: List<FoodItem>,
                val MovieId: String,
                val MovieImage: String,
                val Moviename: String,
                val ShowDate: String,
                val ShowTime: String,
                val SubTotalAmount: String,
                val TaxAmount: String,
                val TheatreInfo: FnbTheatreInfo,
                val TotalAmount: String,
                val currency_sign: String,
                val orderId: String,
                val is_deliverytype: String,
                val seatdetails: String,
                val confirm_message: String,
                val DiscountVoucher: String,
                val DiscountAmount: String,
                val LoyaltyDiscountAmount: String

            ) {
                /**
                 * TheatreInfo is declared again under each bucket with the same three fields, yet
                 * the three are separate types, so equality and assignment do not cross between
                 * them.
                 */
                data class FnbTheatreInfo(
                    val Address: String,
                    val Name: String,
                    val id: String
                )

                /**
                 * Price, Quantity and LoyaltyDiscounts are Strings, so any line total such as
                 * Price times Quantity needs parsing by the caller. Modifiers is a single String
                 * held next to the structured ModifierDetails list.
                 */
                data class FoodItem(
                    val MenuName: String,
                    val ModifierDetails: List<ModifierDetail>,
                    val Modifiers: String,
                    val Price: String,
                    val Quantity: String,
                    val LoyaltyDiscounts:String
                ) {
                    /**
                     * Each modifier pairs a name with its UnitPrice, which is also kept as a
                     * String.
                     */
                    data class ModifierDetail(
                        val Name: String,
                        val UnitPrice: String
                    )
                }
            }

            /**
             * Only the upcoming entry carries allowCancel, and it is a String rather than a
             * Boolean, so the caller decides how to read its value.
             */
            data class FnbComingUp(
                val BookingInfoId: String,
                val FoodItems: List<FoodItem>,
                val MovieId: String,
                val MovieImage: String,
                val Moviename: String,
                val ShowDate: String,
                val ShowTime: String,
                val allowCancel: String,
                val SubTotalAmount: String,
                val TaxAmount: String,
                val TheatreInfo: FnbTheatreInfo,
                val TotalAmount: String,
                val currency_sign: String,
                val orderId: String,
                val aloha_customer_id: String,
                val is_deliverytype: String,
                val seatdetails: String,
                val confirm_message: String,
                val DiscountVoucher: String,
                val DiscountAmount: String,
                val LoyaltyDiscountAmount: String,
                val loyalty: Loyalty
            ) {
                data class FnbTheatreInfo(
                    val Address: String,
                    val Name: String,
                    val id: String
                )

                data class FoodItem(
                    val MenuName: String,
                    val ModifierDetails: List<ModifierDetail>,
                    val Modifiers: String,
                    val Price: String,
                    val Quantity: String,
                    val LoyaltyDiscounts: String
                ) {
                    data class ModifierDetail(
                        val Name: String,
                        val UnitPrice: String
                    )
                }

                /**
                 * Loyalty groups the payment record for the order: amount paid, card number,
                 * payment type and two icon values.
                 */
                data class Loyalty(
                    val amount_paid: String,
                    val card_number: String,
                    val mob_payment_icon: String,
                    val payment_icon: String,
                    val payment_type: String
                )
            }

            /**
             * A past entry has the same fields as an upcoming one except allowCancel.
             */
            data class FnbLastSeen(
                val BookingInfoId: String,
                val FoodItems: List<FoodItem>,
                val MovieId: String,
                val MovieImage: String,
                val Moviename: String,
                val ShowDate: String,
                val ShowTime: String,
                val SubTotalAmount: String,
                val TaxAmount: String,
                val TheatreInfo: FnbTheatreInfo,
                val TotalAmount: String,
                val currency_sign: String,
                val orderId: String,
                val aloha_customer_id: String,
                val is_deliverytype: String,
                val seatdetails: String,
                val confirm_message: String,
                val DiscountVoucher: String,
                val DiscountAmount: String,
                val LoyaltyDiscountAmount: String,
                val loyalty: Loyalty
            ) {
                data class FnbTheatreInfo(
                    val Address: String,
                    val Name: String,
                    val id: String
                )

                data class FoodItem(
                    val MenuName: String,
                    val ModifierDetails: List<ModifierDetail>,
                    val Modifiers: String,
                    val Price: String,
                    val Quantity: String,
                    val LoyaltyDiscounts : String
                ) {
                    data class ModifierDetail(
                        val Name: String,
                        val UnitPrice: String
                    )
                }

                /**
                 * Loyalty has the same fields as the upcoming entry's Loyalty but is a separate
                 * nested type, so values of the two types do not compare equal or assign to each
                 * other.
                 */
                data class Loyalty(
                    val amount_paid: String,
                    val card_number: String,
                    val mob_payment_icon: String,
                    val payment_icon: String,
                    val payment_type: String
                )
            }
        }
    }
}
