// Stand-in for MoEngage internal push.rich.RichPushBuilder (MoEngage SDK, not served; nothing in the
// tree declares it): the app side reads only its primary object (the Application when the core's
// lifecycle tracking starts); the video nudge builds one from its context and SDK instance. Its tags
// are what app.push3.PushPayloadLogger logs it under (r9.RichPushBuilder there is this class). Built from
// a core.authority request and its SDK instance, it is the API client: executeRequest() makes the call. Built from a campaign's context, id and name, it is an in-app campaign's data.
package push.rich

class RichPushBuilder(@JvmField val primary: Any?) {
    @JvmField
    var secondary: Any? = null

    @JvmField
    val tag = "RichPush_6.1.0_RichPushBuilder"

    @JvmField
    val evaluatorTag = "TriggerEvaluator_1.2.0_Evaluator"

    /** Built from a context and an SDK instance: the instance's in-app files (the HTML in-app engines read them). */
    @JvmField
    var tertiary: Any? = null

    constructor(primary: Any?, secondary: Any?) : this(primary) {
        this.secondary = secondary
        if (primary is android.content.Context && secondary is app.config.model.SdkInstance) {
            tertiary = na.LogTagHolder(primary, secondary)
        }
    }

    /** An in-app campaign's data (app.inapp.InAppController): its id and name, with its context as primary. */
    @JvmField
    var campaignId = ""

    @JvmField
    var campaignName = ""

    val campaignContext: Any? get() = primary

    constructor(campaignContext: Any?, campaignId: String, campaignName: String) : this(campaignContext) {
        this.campaignId = campaignId
        this.campaignName = campaignName
    }

    /** Sends the request (primary): its JSON body, if any, as a POST; a 2xx answer is a success. */
    fun executeRequest(): core.authority.Response {
        val request = primary as core.authority.RequestBuilder.Request
        val connection = java.net.URL(request.uri.toString()).openConnection() as java.net.HttpURLConnection
        try {
            connection.requestMethod = request.method.name
            if (request.body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(request.body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            return if (code in 200..299) core.authority.SuccessResponse(text) else core.authority.ErrorResponse(code, text)
        } finally {
            if (request.shouldCloseConnection) connection.disconnect()
        }
    }
}
