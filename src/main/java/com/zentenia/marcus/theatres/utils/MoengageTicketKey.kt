/*
 * Holds attribute-key strings for ticket-booking events as instance properties. They cover
 * reachability, movie details, showdate and time filters, cinema and screen, seats, guest and MMR
 * member details, booking summary, payment, cancellation, totals and passports. Several values
 * match keys in MoengageFnBKey, for example "Showdate", "Order ID" and "Total in $".
 */
package com.zentenia.marcus.theatres.utils

class MoengageTicketKey {
    val Reachability = "Reachability"
    val Clickedbutton = "Clicked button"
    val Typeofmovieclicked = "Type of movie clicked"
    val MovieID = "Movie ID"
    val MovieName = "Movie Name"
    val Genre = "Genre"
    val Language = "Language"
    val Rating = "Rating"
    val Duration = "Duration"
    /**
     * The value keeps its parentheses exactly: "Info(synopsis and cast)".
     */
    val InfoSynopsisandcast = "Info(synopsis and cast)"
    val Showdate = "Showdate"
    val Fromtime = "From time"
    val Totime = "To time"
    val TheatreId = "TheatreId"
    val CinemaName = "Cinema Name"
    val Showtime = "Showtime"
    val Screentype = "Screen type"
    val Screenfeatures = "Screen features"
    val SeatNumber = "Seat Number"
    val SeatType = "Seat Type"
    val FirstName = "First Name"
    val LastName = "Last Name"
    val Email = "Email"
    val MMRNumber = "MMR Number"
    val UserType = "User Type"
    val PhoneNumber = "Phone Number"
    val IamaMMRmembercheckbox = "I am a MMR member checkbox"
    val Rewardsaccountnumber = "Rewards account number"
    val RewardsLastName = "Rewards Last Name"
    val EnrollmeasaMMRmembercheckbox = "Enroll me as a MMR member checkbox"
    val Bookingsummary = "Booking summary"
    val Paymentmethod = "Payment method"
    val BookingNumber = "Booking Number"
    val Auditorium = "Auditorium"
    val Cancellationstatus = "Cancellation status"
    /**
     * The "$" sits at the end of the string and is not a template, so the key text stays "Total in
     * $".
     */
    val Total = "Total in $"
    val OrderID = "Order ID"
    val PassportNumber = "Passport Number"
    val NoOfPassports = "No of passports"
    val PassportName = "Passport Name"
    val RedemptionsPerDay = "Redemptions per day"
    val AvailableRedemptions = "Available Redemptions"
    /**
     * The property name differs from its value "PurchaseType". It also differs from the "Passport
     * Usage" value of the same-named property in MoEngagecustomTicketEvents.
     */
    val PassportApplied = "PurchaseType"

}
