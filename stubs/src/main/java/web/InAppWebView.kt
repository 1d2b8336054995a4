// Stand-in for a MoEngage in-app internal (web.InAppWebView; MoEngage SDK, not served; nothing in the tree declares it):
// the web view an HTML in-app campaign is shown in (app.inapp.MultiTaskRunnable kind 5).
package web

import android.content.Context
import android.webkit.WebView

class InAppWebView(context: Context) : WebView(context)
