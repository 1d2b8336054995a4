/*
 * One day's date strings, delivery note and list of Time entries.
 */
package com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage

data class Today(
    val Time: List<Time>,
    val day: String,
    val fdate: String,
    val number: String,
    val text: String,
    val order_delivery_note: String
)
