/*
 * One theatre choice: code, name, miles_str text and a mutable isPrefered flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval

data class Data(
    val code: String,
    val name: String,
    val miles_str: String,
    var isPrefered: Boolean
)
