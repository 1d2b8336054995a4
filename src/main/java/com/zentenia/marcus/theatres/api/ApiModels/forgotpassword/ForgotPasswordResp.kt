/*
 * Wraps a STATUS flag with a nested message and messageDetail pair.
 */
package com.zentenia.marcus.theatres.api.ApiModels.forgotpassword

data class ForgotPasswordResp(val STATUS:Boolean,val DATA:FORGOTDATA){
    data class FORGOTDATA(val message:String, val messageDetail:String)
}
