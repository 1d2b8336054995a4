/*
 * Email and password login request with app version and platform.
 */
package com.zentenia.marcus.theatres.api.ApiModels.login

data class LoginRequest(
    val email: String,
    val password: String,
    val app_version: String,
    val app_platform: String
)
