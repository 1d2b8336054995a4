/*
 * Reply of the account details call: STATUS reports success and DATA carries the profile strings
 * together with the nested preference, booking history, liked movies, loyalty section and gift
 * cards sections. Each section uses its own model type, and every profile value, flags included,
 * is typed as a non-null string.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccount

data class MyAccountResp(
    val STATUS: Boolean,
    val DATA: Data
) {
    data class Data(
        val userid: String,
        val firstname: String,
        val lastname: String,
        val email: String,
        val mobile: String,
        val dob: String,
        val gender: String,
        val decrpt_pwd: String,
        val corp_id: String,
        val offer_sms: String,
        val img_url: String,
        val facebook: String,
        val marcusOnfacebook: String,
        val is_deleted: String,
        val delete_msg: String,
        val preference: Preference,
        val booking_history: BookingHistory,
        val movie_youlike: List<MovieYoulikeItem>,
        val loyalty_no: LoyaltyNo,
        val gift_cards: GiftCards,
        val message: String
    )
}
