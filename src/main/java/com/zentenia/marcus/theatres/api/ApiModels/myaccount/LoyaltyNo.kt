/*
 * Serializable loyalty section of the account reply: banner, title and its card entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class LoyaltyNo(
    val banner: String,
    val title: String,
    val card_info: List<CardInfo>
) : Serializable
