package com.google.android.gms.internal.cast

import app.adapter.TheatreSearchAdapter
import app.adapter.TheatreSearchAdapter2
import app.dialog.ApiClientHolder
import app.ui4.CheckModeCallback
import app.ui4.ResultCallback
import filter.ApiRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback the app's requests are handed to, kind naming the request: 1 and 2 the check-mode
 * request of a theatre-search row (TheatreSearchAdapter, TheatreSearchAdapter2), answered like the other
 * check-mode requests; 4 (specials) and 7 (movie filters) pass the outcome to the holder's ResultCallback.
 */
class b_2<T>(val host: Any, val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            1 -> checkMode((host as TheatreSearchAdapter).context).onResponse(call, response)
            2 -> checkMode((host as TheatreSearchAdapter2).context).onResponse(call, response)
            else -> if (response.isSuccessful) result().onSuccess(response.body()) else result().onFailure(response.message())
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            1 -> checkMode((host as TheatreSearchAdapter).context).onFailure(call, t)
            2 -> checkMode((host as TheatreSearchAdapter2).context).onFailure(call, t)
            else -> result().onFailure(t.message.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun checkMode(context: android.content.Context?): Callback<T> = CheckModeCallback(context, null, null) as Callback<T>

    private fun result(): ResultCallback = if (kind == 4) (host as ApiClientHolder).result else (host as ApiRequest).result
}
