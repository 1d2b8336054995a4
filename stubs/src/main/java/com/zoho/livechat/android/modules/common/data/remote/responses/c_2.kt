// Stand-in for Zoho SalesIQ's result mapping (Mobilisten, not served; R8 name c): a network result
// becomes the repository's response, its data on success, its error's cause on failure.
package com.zoho.livechat.android.modules.common.data.remote.responses

import network.ApiResult
import results.ApiResponse

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c(result: ApiResult<T>): ApiResponse<T> {
        val error = result.error
        return if (error == null) ApiResponse(result.data as T) else ApiResponse(error.c)
    }
}
