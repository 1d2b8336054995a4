/*
 * One loyalty card of a user; cart_no, rewards, points and default are all strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class LoyaltyNo(
    val cart_no: String,
    val firstname: String,
    val lastname: String,
    val rewards: String,
    val points: String,
    val default: String
)
