/*
 * Shows a web page in a landscape-locked WebView, taking the URL and a saved WebView state bundle
 * from the launching intent's "url" and "state" extras. onCreate inflates the layout, fixes the
 * orientation, enables JavaScript and wide-viewport settings, loads the URL, then restores the
 * state. When a configuration change reports portrait, the activity behaves as if back was
 * pressed.
 */
package com.zentenia.marcus.theatres.cinegreetings

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.Display
import android.view.WindowManager
import android.webkit.WebView
import app.greeting.WebProgressClient
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.databinding.ActivityCineLandscapeBinding

class CineGreetLandscape : BaseActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        // compared against a Configuration orientation value
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Rotating to portrait closes the view the same way the back key would.
                onBackPressed()
            }
        }
    }

    lateinit var webview: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCineLandscapeBinding.inflate(layoutInflater).root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // If the view or the "state" extra is missing, the resulting exception is only printed;
        // because loadUrl runs first, the page still loads when just the state is absent.
        try {
            webview = findViewById(R.id.wvRender)

            webview.settings.javaScriptEnabled = true

            webview.settings.loadWithOverviewMode = true

            webview.settings.useWideViewPort = true
            webview.webChromeClient = WebProgressClient(0)
            webview.loadUrl(intent.getStringExtra("url").toString())

            // restore the web view state passed in by the caller
            val parcelable = intent.getParcelableExtra<Parcelable>("state")!! as Bundle
            webview.restoreState(parcelable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
