/*
 * Immutable holder of the strings that identify an order, theatre, customer, app and guest user;
 * guest_user is a String rather than a Boolean.
 */
package com.zentenia.marcus.theatres.api.ApiModels.managebooking

data class CancelFnbGuestReq(
		val order_id: String,
		val theatre_code: String,
		val aloha_customer_id: String,
		val app_platform: String,
		val app_version: String,
		val user_email: String,
		val guest_user: String
)
