/*
 * Groups the event-name strings for the ticket flow as instance properties. They cover movie and
 * cinema browsing, showtime and seat choice, guest purchase, payment, booking success,
 * cancellation, passport actions and push reachability. Callers read each value off an instance,
 * and the value, spaces and case included, is the text they get.
 */
package com.zentenia.marcus.theatres.utils

class MoEngagecustomTicketEvents {
    val MoviesButtonClick = "Movies Button Click"
    val MovieTypeClick = "Movie Type Click"
    val MovieClick = "Movie Click"
    val ShowDateSelect = "Show Date Select"
    val Timefiltertoggle = "Time filter toggle"
    val CinemaClick = "Cinema Click"
    val Movieclickinspecificcinema = "Movie click in specific cinema"
    val ShowtimesinspecificcinemaClick = "Showtimes in specific cinema Click"
    val SeatClick = "Seat Click"
    val SeatTypeClick = "Seat Type Click"
    val SeatConfirmation = "Seat Confirmation"
    val PurchaseAsGuestConfirmation = "Purchase as guest confirmation"
    val BookingReviewPageproceedclick = "Booking Review Page proceed click"
    val PaymentMethodSelect = "Payment Method Select"
    val SuccessfulTicketBooking = "Successful Ticket Booking"
    val TicketCancellation = "Ticket Cancellation"
    val PassportAddition = "Passport Addition"
    /**
     * The property name and its value differ here: PassportApplied holds "Passport Usage".
     */
    val PassportApplied = "Passport Usage"
    val PassportViewClick = "Passport View Click"
    val PushReachabilityStatus = "Push Reachability Status"
}
