/*
 * Holds attribute-key strings for food and beverage orders as instance properties. They cover
 * location, order method and ID, show details, customisation, quantity, totals, payment,
 * cancellation and delivery.
 */
package com.zentenia.marcus.theatres.utils

class MoengageFnBKey {
    val Clickstatus = "Click status"
    val State = "State"
    val CinemaLocation = "Cinema Location"
    val OrderMethod = "Order Method"
    val OrderID = "Order ID"
    val Date = "Date"
    val Showdate = "Showdate"
    val Moviename = "Moviename"
    val Showtime = "Showtime"
    val Crosssell = "Crosssell"
    val Upsize = "Upsize"
    val Seatnumber = "Seat number"
    val DeliveryTime = "Delivery Time"
    val FnBtype = "FnB type"
    val FnBItemselected = "FnB Item selected"
    val AddonTopping = "Add on/Topping"
    val Quantity = "Quantity"
    val RepeatcustomisationorIllChoosecustomisation = "Repeat customisation or I'll Choose customisation"
    val Ordersummary = "Order summary"
    /**
     * "$" followed by a closing quote is not a template, so the key is literally "Total in $".
     */
    val Total = "Total in $"
    val Paymenttype = "Payment type"
    val Cancellationstatus = "Cancellation status"
    val Deliverytypeselection = "Delivery type selection"

}
