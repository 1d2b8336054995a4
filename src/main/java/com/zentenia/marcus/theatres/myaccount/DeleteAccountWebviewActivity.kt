/*
 * Shows an account-deletion web page inside a WebView. onCreate reads the page address from the
 * launching intent and appends the stored e-mail, plan name and expiry date as query parameters.
 * It then loads the page with JavaScript enabled and a bridge object exposed to scripts as
 * "Android". Results from the account and home view models go to observer objects registered in
 * onCreate, and one observer takes both error streams. A Google API client is built and connected
 * in onStart and disconnected in onStop, and back presses step through the WebView history before
 * leaving the screen.
 */
package com.zentenia.marcus.theatres.myaccount

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.clicks.WebDialogClient
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq
import com.zentenia.marcus.theatres.homepage.HomeVm
import com.zentenia.marcus.theatres.databinding.ActivityDeleteAccountWebviewBinding
import app.net.AppHelper
import app.myaccount.ui.DeleteAccountObserver
import app.myaccount.ui.DeleteAccountRefreshHandler
import app.ui4.AppConstants
import app.ui4.SecurePrefs
import app.ui4.PrefsHelper

class DeleteAccountWebviewActivity : AppCompatActivity() {
    /**
     * Created in onCreate from mcontext and used there to read the stored e-mail for the page
     * query.
     */
    lateinit var prefernceHelper: SecurePrefs
    /**
     * Starts empty; if the intent has no "url" extra, the query is appended to an empty string, so
     * the loaded address begins with "?".
     */
    private var url = ""
    val binding by lazy { ActivityDeleteAccountWebviewBinding.inflate(layoutInflater) }
    private lateinit var myAccountVM: MyAccountVM
    lateinit var homeVM: HomeVm
    lateinit var mcontext: DeleteAccountWebviewActivity
    lateinit var signInClient: GoogleApiClient
    private var storedToken: String? = null
    @JvmField var enableSubscriptionSupport = ""

    val accountRefreshHandler = DeleteAccountRefreshHandler(this, 0)
    val homeRefreshHandler = DeleteAccountRefreshHandler(this, 1)

    private val subscriptionObserver = DeleteAccountObserver(this, 1)
    private val accountResultObserver = DeleteAccountObserver(this, 2)

    // Shared by the account and home view models
    private val failureObserver = DeleteAccountObserver(this, 0)

    /**
     * Builds the request from the stored user id and fixed client values, shows a progress dialog
     * and calls getMyAccount with a Bearer header. It does this only when a network is available;
     * otherwise it returns without a request or message. It reads myAccountVM and mcontext, so it
     * must not run before onCreate has set them.
     */
    fun loadAccountData() {
        val commonRequest = MyAccountReq(PrefsHelper.getPref(this, "userid"),"5.29", "android")
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this)
            myAccountVM.getMyAccount("Bearer ${PrefsHelper.getPref(mcontext,AppConstants.ACCESS_TOKEN_KEY)}", commonRequest)
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // mcontext must be set before the next line and before loadAccountData, which both read
        // it.
        mcontext = this
        prefernceHelper = SecurePrefs(mcontext)

        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]
        homeVM = ViewModelProvider(this)[HomeVm::class.java]

        // These observers are bound to this activity's lifecycle, so they get values only while it
        // is started and are removed when it is destroyed.
        myAccountVM.accountResult.observe(this, accountResultObserver)
        homeVM.subscriptionSummaryLiveData.observe(this, subscriptionObserver)
        myAccountVM.errorMessage.observe(this, failureObserver)
        homeVM.errorLiveData.observe(this, failureObserver)

        storedToken = PrefsHelper.getPref(mcontext, AppConstants.INFINITY_ACCESS_TOKEN)
        enableSubscriptionSupport = PrefsHelper.getString(mcontext, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT)

        if (intent.hasExtra("url")) {
            // If the extra exists but holds null, toString() turns it into the text "null", not an
            // empty string.
            url = intent.getStringExtra("url").toString()
        }
        // The e-mail is sent Base64-encoded (no line wraps)
        url += "?" +
                "email=${Uri.encode(Base64.encodeToString(prefernceHelper.readString(SecurePrefs.emailKey).toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP))}" +
                "&planname=${Uri.encode(PrefsHelper.getPref(mcontext, AppConstants.PLAN_NAME))}" +
                "&expirydate=${Uri.encode(PrefsHelper.getPref(mcontext, AppConstants.EXPIRY_DATE))}"
        // Each value is percent-encoded so that "&" or "=" in a plan name cannot split the query;
        // for example, "A&B" becomes "A%26B". The Base64 e-mail is also encoded because its "+",
        // "/" and "=" are reserved in URLs.
        Log.d("delete", "initViews() called base64---$url")
        val pageUrl = url
        binding.webview.webViewClient = WebDialogClient(this, 9)
        // JavaScript must be on for page scripts to reach the bridge registered below.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webview.settings.loadsImagesAutomatically = true
        // The bridge is added before loadUrl so the first page load already sees it; its
        // @JavascriptInterface methods are callable from scripts as Android.methodName(...).
        binding.webview.addJavascriptInterface(app.myaccount.ui.DeleteAccountBridge(this, this), "Android")

        binding.webview.loadUrl(pageUrl)
        // Routing through onBackPressed makes the toolbar icon step back in WebView history first,
        // just like the system back button.
        binding.ivBackToolbar.setOnClickListener {
            onBackPressed()
        }

    }

    inner class DeleteAccountBridge(private val context: Context) {

        @JavascriptInterface
        fun recieveUserInfo(emailId: String, password: String, planName: String) {
            Log.d("delete", "2222Username: planName$planName")

            Log.d("delete", "Username: $emailId")
        }

    }

    // Connects a Google API client for sign-in that also requests the e-mail
    override fun onStart() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        signInClient = GoogleApiClient.Builder(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
        // connect() is asynchronous, so the client is not yet connected when onStart returns.
        signInClient.connect()
        super.onStart()
    }

    /**
     * Depends on onStart having run, because signInClient is only created there.
     */
    override fun onStop() {
        signInClient.disconnect()
        super.onStop()
    }


    override fun onBackPressed() {
        // Example: after one link is followed inside the WebView, the first back press returns to
        // the deletion page and the second closes the activity.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
