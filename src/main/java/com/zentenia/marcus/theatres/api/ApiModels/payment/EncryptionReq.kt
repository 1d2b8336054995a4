/*
 * Carries a user id together with the app platform and version strings.
 */
package com.zentenia.marcus.theatres.api.ApiModels.payment

data class EncryptionReq(val user_id : String, val app_platform : String, val app_version : String)
