/*
 * Groups an email address with app version and platform strings, all non-null.
 */
package com.zentenia.marcus.theatres.api.ApiModels.forgotpassword

data class ForgotPasswordReq(val email:String,
                             val app_version:String,
                             val app_platform:String)
