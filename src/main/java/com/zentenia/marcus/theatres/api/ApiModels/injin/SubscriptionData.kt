/*
 * Describes a subscription's period, credits, usage and QR code, keeping every date as a String.
 */
package com.zentenia.marcus.theatres.api.ApiModels.injin

data class SubscriptionData(
    val credits: List<Credit>,
    val nextrecurringdate: String,
    val periodenddate: String,
    val periodsarttdate: String,
    val planid: String,
    val planname: String,
    val qrcode: String,
    val usage: List<Usage>,
    val cancelled: String,
    val nextplan: Nextplan? = null
)
