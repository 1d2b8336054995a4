package net.renladex.suspend

import retrofit2.Call

/**
 * Registered through invokeOnCancellation so that cancelling the waiting coroutine also cancels
 * its call.
 */
class CallCancelHandler(
    val call: Call<*>,
    val kind: Int
) : (Throwable?) -> Unit {
    // Every kind cancels the call.
    override fun invoke(p1: Throwable?) {
        call.cancel()
    }

}
