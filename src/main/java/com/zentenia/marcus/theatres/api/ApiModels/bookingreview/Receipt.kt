package com.zentenia.marcus.theatres.api.ApiModels.bookingreview

/**
 * The amount appears twice: as a Double and as whole cents.
 */
data class Receipt ( val items: List<Item>,val total: Double, val totalincents: Int, val purchasedDateTime : String   )
