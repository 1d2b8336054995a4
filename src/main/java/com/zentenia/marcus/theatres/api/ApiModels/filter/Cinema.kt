/*
 * Cinema in the filter list; isSelect is its only mutable field, so selection can be toggled in
 * place.
 */
package com.zentenia.marcus.theatres.api.ApiModels.filter

data class Cinema(
    val cinema_id: String,
    val theatercode: String,
    val name: String,
    val miles_str: String,
    val full_address: String,
    val is_preferred: Boolean,
    var isSelect: Boolean
)
