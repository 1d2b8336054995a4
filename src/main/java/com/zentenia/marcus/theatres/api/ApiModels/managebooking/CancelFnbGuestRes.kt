/*
 * Wraps a CancelFnb payload under DATA, with a Boolean STATUS flag beside it.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelFnbGuestRes(
	val DATA: CancelFnb,
	val STATUS: Boolean
)
