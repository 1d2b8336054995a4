// Stand-in for Zoho SalesIQ's call result (Mobilisten, not served; renamed here network.ApiResult): the data
// of a call, or the error it failed with, and whether the server holds more (a page of messages).
package network

import com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse
import com.zoho.livechat.android.modules.common.data.remote.responses.b_2

class ApiResult<T>(val data: T?, val error: b_2? = null, val hasMore: Boolean = false) {
    val isSuccess: Boolean get() = error == null

    /** The same outcome carrying other data. */
    fun <R> withData(data: R?): ApiResult<R> = ApiResult(data, error, hasMore)

    companion object {
        @JvmStatic
        fun <R> withData(result: ApiResult<*>, data: R): ApiResult<R> = ApiResult(data, result.error, result.hasMore)

        /** A failed result whose error carries the throwable's message. */
        @JvmStatic
        fun <R> a(throwable: Throwable): ApiResult<R> =
            ApiResult(null, b_2(SalesIQResponse.Error.ErrorResponse(SalesIQResponse.Error.ErrorResponse.Error(-1, throwable.message))))
    }
}
