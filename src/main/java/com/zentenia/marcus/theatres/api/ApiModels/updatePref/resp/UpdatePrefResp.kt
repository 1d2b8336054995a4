/*
 * Preference update reply: STATUS flag and the saved preference data.
 */
package com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp

data class UpdatePrefResp(
    val STATUS: Boolean,
    val DATA: DATA
)
