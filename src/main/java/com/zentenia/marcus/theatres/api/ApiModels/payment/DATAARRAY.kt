/*
 * Describes a booking result that groups the Vista booking and transaction identifiers, a print
 * stream, the payment entries, a numeric Result with its ErrorDescription, and the nested
 * booking_data.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

/**
 * The structure of the fields typed Any is not fixed here, so reading them needs a cast or a type
 * check. Every property is declared non-null.
 */
data class DATAARRAY(val ExtendedResultCode : Int,
                     val CinemaID : String,
                     val VistaBookingNumber : String,
                     val VistaBookingId : String,
                     val VistaTransNumber : String,
                     val HistoryID : String,
                     val PrintStream : String,
                     val PrintStreamCollection : Any,
                     val PaymentInfoCollection : List<PaymentInfoCollection>,
                     val BalanceList : Any,
                     val PassCollection : Any,
                     val BackgroundJobUrl : Any,
                     val LoyaltyPointsCost : Any,
                     val OrderEmails : List<Any>,
                     val ParentBookingId : Any,
                     val Result : Int,
                     val ErrorDescription : String,
                     val booking_data : BOOKING_DATA
                    )
