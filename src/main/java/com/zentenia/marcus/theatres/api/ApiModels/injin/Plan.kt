/*
 * Pairs a plan id with its name, both required non-null strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Plan(
    val planid: String,
    val planname: String
)
