/*
 * Immutable value that pairs several message strings with the ticket details they accompany, every
 * field non-null.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelBooking(
	val custom_message1: String,
	val custom_message2: String,
	val headerMessage: String,
	val successMessage: String,
	val popup_message: String,
	val ticket_details: TicketDetails,
	val message: String
)
