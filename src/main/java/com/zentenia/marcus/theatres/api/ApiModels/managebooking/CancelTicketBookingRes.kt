/*
 * Wraps a CancelBooking payload under DATA, with a Boolean STATUS flag, in the same shape as
 * CancelFnbGuestRes.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelTicketBookingRes(
	val DATA: CancelBooking,
	val STATUS: Boolean
)
