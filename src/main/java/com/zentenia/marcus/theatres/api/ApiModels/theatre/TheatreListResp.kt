/*
 * Theatre list reply whose DATA is a list of untyped Any items.
 */
package com.zentenia.marcus.theatres.api.ApiModels.theatre

data class TheatreListResp(
    val STATUS: Boolean,
    val DATA: List<Any>
)
