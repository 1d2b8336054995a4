/*
 * Gift card screen data: banner, title and a mutable ArrayList of cards.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

import java.io.Serializable

data class GiftCards(
    val banner: String,
    val title: String,
    val card_info: ArrayList<GiftCardInfo>
) : Serializable
