/*
 * Holds fixed event-name strings for each step of the FnB ordering flow: start, state and cinema
 * choice, seat delivery, item and topping choice, cart, checkout, payment, success, cancellation
 * and entry from booked tickets. They are instance properties, so callers must create an instance
 * to read them, and nothing here sends an event.
 */
package com.zentenia.marcus.theatres.utils

class MoEngageCustomFnBEvents {

    val FnBOrderbuttonClick = "FnB Order button Click"
    val FnBStateSelect = "FnB State Select"
    val FnBCinemaSelect = "FnB Cinema Select"
    val FnBorderdeliverymethodclick = "FnB order delivery method click"
    val FnBDelivertoyourseatclick = "FnB Deliver to your seat click"
    val FnBDelivertoyourseatdateselect = "FnB Deliver to your seat date select"
    val FnBDelivertoyourseatmovieselect = "FnB Deliver to your seat movie select"
    val FnBDelivertoyourseatshowtimeselect = "FnB Deliver to your seat showtime select"
    val FnBDelivertoyourseatseatnumberentry = "FnB Deliver to your seat seat number entry"
    val FnBDelivertoyourseatdeliverytimeselect = "FnB Deliver to your seat delivery time select"
    val FnBTypeselect = "FnB Type select"
    val FnBitemselect = "FnB item select"
    /**
     * The trailing space is part of this value, so any exact match on the name includes it.
     */
    val FnBtoppingandaddonselect = "FnB topping and add on select "
    val FnBitemselectquantitytoggle = "FnB item select quantity toggle"
    val FnBViewcartclick = "FnB View cart click"
    val FnBcheckoutClick = "FnB checkout Click"
    val FnBorderpayclick = "FnB order pay click"
    val FnBOrdersuccess = "FnB Order success"
    val FnBordercancellation = "FnB order cancellation"
    /**
     * The two spaces before "booked" are part of this value and are kept by exact matches.
     */
    val FnBbookingselectionfromsuccessfulbookedticket = "FnB booking selection from successful  booked ticket"
    val FnBbookingselectionfromMyTickets = "FnB booking selection from My Tickets"

}
