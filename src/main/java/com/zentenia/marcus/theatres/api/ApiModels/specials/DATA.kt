/*
 * Groups the specials payload: a mutable ArrayList of specials, a read-only list of promotion
 * types and a message string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.specials

import java.io.Serializable
import java.util.ArrayList

data class DATA(
    val specials: ArrayList<Special>,
    val promotion_types: List<PromotionType>,
    val message: String
) : Serializable
