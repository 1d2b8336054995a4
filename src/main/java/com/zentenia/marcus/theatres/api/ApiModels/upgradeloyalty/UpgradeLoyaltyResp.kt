/*
 * Loyalty upgrade reply: a nullable list of login LoyaltyNo entries, the loyalty image, the
 * loyalty and success messages, and a general message.
 */
package com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty

import com.zentenia.marcus.theatres.api.ApiModels.login.LoyaltyNo

data class UpgradeLoyaltyResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val loyalty_no: List<LoyaltyNo>?,
        val loyalty_img: String,
        val loyalty_msg: String,
        val success_msg: String,
        val message: String
    )
}
