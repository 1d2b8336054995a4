/*
 * Pairs a type with a value, both kept as strings with no parsing.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Fnb(
    val type: String,
    val value: String
)
