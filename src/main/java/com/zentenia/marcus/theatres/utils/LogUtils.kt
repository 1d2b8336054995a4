/*
 * Thin wrappers over android.util.Log: d and log write debug entries, the one-argument d under the
 * fixed tag Marcus, and i writes info.
 */
package com.zentenia.marcus.theatres.utils

import android.util.Log

object LogUtils {
    private const val TAG = "Marcus"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
