/*
 * Profile as returned after an update, with state_code and the myaccount Preference type; message
 * holds the server's text for the result.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate

import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Preference

data class UpdateDATA(
    val userid: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val mobile: String,
    val dob: String,
    val gender: String,
    val corp_id: String,
    val state_code: String,
    val preference: Preference,
    val message: String
)
