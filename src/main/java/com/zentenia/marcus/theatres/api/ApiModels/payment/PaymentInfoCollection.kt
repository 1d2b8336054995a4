/*
 * Holds one payment's card details, amounts, status and error fields as a single immutable value,
 * with no behaviour beyond what a Kotlin data class generates.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

/**
 * Every property is non-null, including those typed Any, so a caller must pass some object for
 * each one. Int fields hold whole numbers only. Since all properties are val, use copy() to get an
 * instance with one field changed.
 */
data class PaymentInfoCollection(
    val CardNumber: String,
    val CardType: String,
    val CardExpiryMonth: String,
    val CardExpiryYear: String,
    val CardValidFromMonth: String,
    val CardValidFromYear: String,
    val CardIssueNumber: String,
    val PaymentValueCents: Int,
    val PaymentSystemId: String,
    val CardCVC: String,
    val PaymentTenderCategory: String,
    val PaymentVoucher: Any,
    val BillFullOutstandingAmount: Boolean,
    val UseAsBookingRef: Boolean,
    val PaymentErrorCode: String,
    val PaymentErrorDescription: String,
    val PaymentStatus: String,
    val BillingValueCents: Int,
    val CardBalance: Int,
    val BankReference: Any,
    val CardHash: String,
    val WalletAccessToken: Any,
    val SaveCardToWallet: Boolean,
    val BankTransactionNumber: Any,
    val CustomerTaxName: Any,
    val CustomerTaxNumber: Any,
    val MemberId: Any,
    val PaymentToken: Any,
    val PaymentTokenType: Any,
    val BankAuthCode: Any,
    val RefundPaymentMethod: Any,
    val ReversalData: Any
)
