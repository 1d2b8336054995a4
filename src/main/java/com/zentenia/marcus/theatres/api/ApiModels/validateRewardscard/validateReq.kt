/*
 * Request to validate a reward card by its number and last name.
 */
package com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard

data class validateReq(
    val card_number: String,
    val lastname: String,
    val app_version: String,
    val app_platform: String
)
