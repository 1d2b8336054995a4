// Stand-in for MoEngage in-app internal app.inapp3.WebViewErrorHandler (MoEngage SDK, not served; nothing in the
// tree declares it): the web view client of an HTML campaign's page (app.inapp.MultiTaskRunnable sets it), which
// keeps the page's loads in the campaign's view and logs a load that fails.
package app.inapp3

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.payload.CampaignData
import app.push.PushHelper

class WebViewErrorHandler(@JvmField val payload: CampaignData) : WebViewClient() {
    @JvmField
    val tag = "InApp_9.1.0_WebViewErrorHandler"

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        PushHelper.logToLoggers(1, null, null, {
            "$tag onReceivedError() : campaign ${payload.campaignId}, ${error.errorCode} ${error.description}, failingUrl: ${request.url}"
        }, 0)
    }
}
