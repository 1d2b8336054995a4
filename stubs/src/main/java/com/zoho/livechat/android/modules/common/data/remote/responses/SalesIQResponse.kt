// Stand-in for Zoho SalesIQ's response model (Mobilisten, not served): the error body of a failed call,
// its code and message.
package com.zoho.livechat.android.modules.common.data.remote.responses

class SalesIQResponse {
    class Error {
        class ErrorResponse(@JvmField val error: Error) {
            class Error(@JvmField val code: Int, @JvmField val message: String?)
        }
    }
}
