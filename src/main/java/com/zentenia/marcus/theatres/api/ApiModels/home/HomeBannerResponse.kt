/*
 * Pairs a status flag with a mutable list of HomeBannerData entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class HomeBannerResponse(
    val STATUS: Boolean,
    val DATA: MutableList<HomeBannerData>
)
