/*
 * A plan entry with its ID and benefit lines; equality compares both fields.
 */
package com.zentenia.marcus.theatres.utils

data class DemoItem (
    val benefits: List<String>,
    val planID: String
)
