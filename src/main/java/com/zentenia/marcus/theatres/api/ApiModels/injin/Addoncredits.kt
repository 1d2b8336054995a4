/*
 * Holds an add-on credit count, stored as text, and an unlimited flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Addoncredits(
    val available: String,
    val isunlimited: Boolean
)
