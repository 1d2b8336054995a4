// Stand-in for MoEngage's web page screen com.moe.pushlibrary.activities.MoEActivity (MoEngage SDK, not
// served): shows the page of its "gcm_webUrl" extra in a WebView.
package com.moe.pushlibrary.activities

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

class MoEActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("gcm_webUrl")?.let { webView.loadUrl(it) }
    }
}
