// Stand-in for Zoho SalesIQ's repository response (Mobilisten, not served; renamed here results.ApiResponse):
// the data handed back, or the error the call failed with.
package results

@Suppress("UNCHECKED_CAST")
class ApiResponse<T> private constructor(val data: T?, val error: Throwable?, @Suppress("UNUSED_PARAMETER") marker: Unit) {
    constructor(data: T) : this(data, null, Unit)
    constructor(error: Throwable) : this(null, error, Unit)

    val isSuccess: Boolean get() = error == null
    val isSuccessful: Boolean get() = isSuccess

    /** The same outcome carrying other data. */
    fun <R> withData(data: R): ApiResponse<R> = if (error == null) ApiResponse(data) else ApiResponse(error)

    /** The same outcome with its data transformed (a failure stays as it is). */
    fun <R> map(transform: (T) -> R): ApiResponse<R> = if (error == null) ApiResponse(transform(data as T)) else ApiResponse(error)

    companion object {
        @JvmStatic
        fun <T> failure(error: Throwable): ApiResponse<T> = ApiResponse(error)
    }
}
