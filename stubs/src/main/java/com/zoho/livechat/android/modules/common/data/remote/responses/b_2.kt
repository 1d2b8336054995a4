// Stand-in for Zoho SalesIQ's failed-call result (Mobilisten, not served; R8 name b): the error body's
// code (d) and the cause it makes (c).
package com.zoho.livechat.android.modules.common.data.remote.responses

class b_2(@JvmField val response: SalesIQResponse.Error.ErrorResponse) {
    @JvmField val d: Int = response.error.code
    @JvmField val c: Throwable = Throwable(response.error.message)
}
