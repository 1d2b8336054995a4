/*
 * Reply of the profile update: STATUS success flag and the updated profile data.
 */
package com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate

data class UpdateResponse(
    val STATUS: Boolean,
    val DATA: UpdateDATA
)
