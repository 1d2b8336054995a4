package com.zentenia.marcus.theatres.api.ApiModels.guest

/** Guest checkout response: the guest session's tokens and the details GuestResponseObserver stores. */
data class GuestRegResp(
    val STATUS: Boolean,
    val DATA: GUESTDATA
) {
    data class GUESTDATA(
        val userid: String,
        val access_token: String,
        val refresh_token: String,
        val infinity_access_token: String,
        val infinity_refresh_token: String,
        val firstname: String,
        val lastname: String,
        val email: String,
        val mobile: String,
        val message: String
    )
}
