/*
 * Pairs the loyalty signup payload in DATA with a boolean STATUS flag.
 */
package com.zentenia.marcus.theatres.api.ApiModels.enrollcard

data class MMRSignupByUseridResp(
    val DATA: MMRSignupByUseridData,
    val STATUS: Boolean
)
