// Stand-in for retrofit's package-private DefaultCallAdapterFactory (retrofit is served, but this
// factory is not public; the code names it net.renladex.suspend.ExecutorHandler): a call adapter
// factory whose Call<T> results deliver their callbacks on the given executor.
package net.renladex.suspend

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class ExecutorHandler(@JvmField val callbackExecutor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        val executor = callbackExecutor
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = if (executor == null) call else ExecutorCall(executor, call)
        }
    }

    /** A call whose callbacks run on [p] (the code's vr.q_2). */
    class ExecutorCall<T>(@JvmField val p: Executor, @JvmField val delegate: Call<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    p.execute { callback.onResponse(this@ExecutorCall, response) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    p.execute { callback.onFailure(this@ExecutorCall, t) }
                }
            })
        }

        override fun execute(): Response<T> = delegate.execute()
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun clone(): Call<T> = ExecutorCall(p, delegate.clone())
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
