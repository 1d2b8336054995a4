/*
 * Reports an async outcome: a success value of any type, or a failure message.
 */
package com.zentenia.marcus.theatres.utils

interface CallBackResult {
    fun <T> onSuccess(t: T)
    fun onFailure(error: String)
}
