/*
 * Identifies user, app platform, app version and guest status, all passed as strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.home

data class HomeBannerRequest(
    val user_id: String,
    val app_platform: String,
    val app_Version: String,
    val guest_user: String
)
