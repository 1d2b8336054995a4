/*
 * Same shape as Addoncredits, but a separate type, so the two cannot be swapped.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class Companioncredits(
    val available: String,
    val isunlimited: Boolean
)
