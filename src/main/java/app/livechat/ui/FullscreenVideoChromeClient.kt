/*
 * Shows a web page's custom view by attaching it over the host activity's decor view, then undoes
 * that when the page hides it. enterFullscreen saves the decor view's system UI flags and the
 * requested orientation, keeps the callback, adds the view at full size and sets new flags.
 * exitFullscreen reverses these steps from the saved fields and then notifies the callback. The
 * activity is fetched again from ZohoLiveChat's application manager at every step. The class also
 * supplies a default video poster decoded from an app resource.
 */
package app.livechat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.chat.ui.AppContextProvider
import chat.utils.AttributeTypeResolver
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal class FullscreenVideoChromeClient : WebChromeClient() {
    /**
     * Non-null only while a view is attached, and enterFullscreen branches on it.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Written by enterFullscreen and read back by exitFullscreen; 0 until the first show.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        enterFullscreen(view, callback)
    }

    override fun onHideCustomView() {
        exitFullscreen()
    }

    override fun getDefaultVideoPoster(): Bitmap? = loadDefaultPoster()

    fun enterFullscreen(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        // A show request while a view is already attached acts as a hide, and the new view and its
        // callback are not kept.
        if (customView != null) {
            exitFullscreen()
        } else {
            customView = paramView
            val appManager = ZohoLiveChat.getApplicationManager()
            val window = appManager?.activity?.window
            // Saved before the flags are replaced below, so exitFullscreen can put them back.
            originalSystemUiVisibility = AttributeTypeResolver.resolve(window?.decorView?.systemUiVisibility)
            val appManager2 = ZohoLiveChat.getApplicationManager()
            val activity = appManager2?.activity
            originalOrientation = AttributeTypeResolver.resolve(activity?.requestedOrientation)
            customViewCallback = paramCustomViewCallback
            val appManager3 = ZohoLiveChat.getApplicationManager()
            val decorView = appManager3?.activity?.window?.decorView
            (decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
            val appManager4 = ZohoLiveChat.getApplicationManager()
            val decorView2 = appManager4?.activity?.window?.decorView
            decorView2?.systemUiVisibility = 3846
        }
    }

    fun exitFullscreen() {
        val appManager = ZohoLiveChat.getApplicationManager()
        val window = appManager?.activity?.window
        val decorView = window?.decorView
        (decorView as? FrameLayout)?.removeView(customView)
        customView = null
        val appManager2 = ZohoLiveChat.getApplicationManager()
        val decorView2 = appManager2?.activity?.window?.decorView
        decorView2?.systemUiVisibility = this.originalSystemUiVisibility
        val appManager3 = ZohoLiveChat.getApplicationManager()
        val activity = appManager3?.activity
        activity?.requestedOrientation = this.originalOrientation
        // The callback runs only after the view, flags and orientation are restored, then it is
        // cleared so a repeated hide does not call it again.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    fun loadDefaultPoster(): Bitmap? {
        val application = MobilistenInitProvider.p
        val context = AppContextProvider.context()!!
        val bitmap: Bitmap?
        if (context.applicationContext == null) {
            bitmap = null
        } else {
            val appContext = AppContextProvider.context()!!
            // default video poster drawable
            bitmap = BitmapFactory.decodeResource(
                appContext.applicationContext.resources,
                2130837573,
            )
        }
        return bitmap
    }
}
