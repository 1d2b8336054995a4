// Stand-in for Zoho SalesIQ's call result (Mobilisten, not served; renamed here network.ApiResult): the data
// of a call, or the error it failed with.
package network

import com.zoho.livechat.android.modules.common.data.remote.responses.b_2

class ApiResult<T>(val data: T?, val error: b_2? = null) {
    val isSuccess: Boolean get() = error == null

    /** The same outcome carrying other data. */
    fun <R> withData(data: R?): ApiResult<R> = ApiResult(data, error)

    companion object {
        @JvmStatic
        fun <R> withData(result: ApiResult<*>, data: R): ApiResult<R> = ApiResult(data, result.error)
    }
}
