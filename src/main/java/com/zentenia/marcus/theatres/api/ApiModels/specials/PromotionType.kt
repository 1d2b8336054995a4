/*
 * Pairs a promotion title with a favourite flag that defaults to false and can change after
 * construction.
 */
package com.zentenia.marcus.theatres.api.ApiModels.specials

import java.io.Serializable

data class PromotionType(
    val title: String, var favourite: Boolean = false
):Serializable
