/*
 * Request that enrolls a card, identified by number and pin, to userid.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollcard

data class EnrollCardReq(
    val userid: String,
    val card_number: String,
    val pin: String
)
