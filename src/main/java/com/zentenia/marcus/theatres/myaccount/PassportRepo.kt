/*
 * Sends three passport requests through the web API client: fetching the passport list, enrolling
 * and removing. Each is queued with Retrofit's enqueue, and the method returns before any result
 * arrives. The outcome becomes exactly one call on the given CallBackResult: onSuccess with the
 * parsed body for a 2xx response, or onFailure with a string otherwise. The class holds no state
 * between calls, so callers must act on results only inside the callback.
 */
package com.zentenia.marcus.theatres.myaccount

import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportReq
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportResp
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.api.ApiModels.PassportReq
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportReq
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp
import com.zentenia.marcus.theatres.api.RestClient
import com.zentenia.marcus.theatres.utils.CallBackResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PassportRepo {

    private val injinApi: ApiInterface = RestClient.injinApiClient
    /**
     * All three methods below send through this client.
     */
    private val webApi: ApiInterface = RestClient.apiClient

    fun fetchPassportInfo(
        authorization: String,
        request: PassportReq,
        result: CallBackResult
    ) {

        // The authorization value and request are passed to getPassport unchanged.
        webApi.getPassport(authorization, request).enqueue(object :
            Callback<PassportListResp> {
            // Runs when no HTTP response is obtained, such as on a network error; an exception
            // thrown by the callback is caught and printed so it does not escape into Retrofit.
            override fun onFailure(call: Call<PassportListResp>, t: Throwable) {

                try {
                    // A throwable with no message is reported by its text.
                    result.onFailure(t.message ?: t.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onResponse(
                call: Call<PassportListResp>,
                response: Response<PassportListResp>
            ) {
                // A status of 200 to 299 counts as success, and the body, which can be null for an
                // empty reply, is passed on as it is; any other status, e.g. 404, yields the fixed
                // string "2" instead of the server's message.
                if (response.isSuccessful) {
                    result.onSuccess(response.body())
                } else
                    result.onFailure("2")
            }

        })
    }

    fun enrollPassport(
        authorization: String,
        req: EnrollPassportReq,
        result: CallBackResult
    ) {

        // Same flow as fetchPassportInfo, delivering an EnrollPassportResp body.
        webApi.enrollPassport(
            authorization,
            req
        ).enqueue(object :
            Callback<EnrollPassportResp> {
            override fun onFailure(call: Call<EnrollPassportResp>, t: Throwable) {

                try {
                    result.onFailure(t.message ?: t.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onResponse(
                call: Call<EnrollPassportResp>,
                response: Response<EnrollPassportResp>
            ) {
                if (response.isSuccessful) {
                    result.onSuccess(response.body())
                } else
                    result.onFailure("2")
            }

        })
    }

    fun removePassport(
        authorization: String,
        req: RemovePassportReq,
        result: CallBackResult
    ) {

        // Same flow again for removal; as in the other methods, exceptions thrown by the callback
        // inside onResponse are not caught here.
        webApi.removePassport(
            authorization,
            req
        ).enqueue(object :
            Callback<RemovePassportResp> {
            override fun onFailure(call: Call<RemovePassportResp>, t: Throwable) {

                try {
                    result.onFailure(t.message ?: t.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onResponse(
                call: Call<RemovePassportResp>,
                response: Response<RemovePassportResp>
            ) {
                if (response.isSuccessful) {
                    result.onSuccess(response.body())
                } else
                    result.onFailure("2")
            }

        })
    }

}
