/*
 * Reply of a points conversion: success flag and a message only.
 */
package com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail

data class RewardsPointConversionRes(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val message: String
    )
}
