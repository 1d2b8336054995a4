/*
 * Sends a JSON payload as a UTF-8 body, with the given HMAC headers plus the environment's apikey
 * and token, and hands results to the response and error listeners.
 */
package com.zentenia.marcus.theatres.payment

import java.io.UnsupportedEncodingException
import java.util.HashMap

class FirstDataRequest(
    private val payloadString: String,
    private val hmacMap: Map<String, String>,
    private val paymentScreen: PaymentScreen_Vista,
    url: String?,
    listener: FirstDataResponseListener?,
    errorListener: FirstDataErrorListener?
) : d3.h_2(url, listener, errorListener) {

    override fun getBody(): ByteArray? {
        try {
            return payloadString.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            // A null body would only come from a runtime without UTF-8; the JVM requires that
            // charset, so this branch does not normally run.
            return null
        }
    }

    override fun getHeaders(): Map<String, String>? {
        // Copies hmacMap so that adding keys leaves the caller's map unchanged; the apikey and
        // token set below replace any HMAC entries with the same names.
        val headers: MutableMap<String, String> = HashMap(hmacMap)
        // Both values are looked up through EnvData for the screen's current mEnv each time the
        // headers are built.
        headers["apikey"] = EnvData.getProperties(
            paymentScreen.mEnv
        ).apiKey
        headers["token"] = EnvData.getProperties(
            paymentScreen.mEnv
        ).token
        return headers
    }

    override fun getBodyContentType(): String {
        return "application/json"
    }
}
