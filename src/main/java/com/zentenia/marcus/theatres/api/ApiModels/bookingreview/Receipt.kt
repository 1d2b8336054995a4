/*
 * Carries purchased items, the total as Double and cents, and purchase time.
 */
package com.zentenia.marcus.theatres.api.ApiModels.bookingreview

import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Item

data class Receipt ( val items: List<Item>,val total: Double, val totalincents: Int, val purchasedDateTime : String   )
