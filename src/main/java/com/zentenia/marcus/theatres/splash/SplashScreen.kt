package com.zentenia.marcus.theatres.splash

import com.zentenia.marcus.theatres.findlocation.LocationActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.cunoraz.gifview.library.GifView
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.wang.avi.AVLoadingIndicatorView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.DATA
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionReq
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.VersionResp
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.moengage.MoengageRedirectionActivity
import com.zentenia.marcus.theatres.theatres.TheatresVM
import app.binding.SplashBinding
import app.ui4.BaseActivity
import app.callbacks.SplashRetryClickListener
import app.callbacks.SplashScreenObserver
import app.callbacks.SplashScreenRunnable
import app.callbacks.SplashVersionAction
import app.callbacks.SubscriberPlanCallback
import app.callbacks.VersionCheckObserver2
import app.tasks.PayloadTask
import app.ui4.RefreshCallback
import app.net.AppHelper
import app.ui4.ApiHolder
import app.ui4.LoginNavigator
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest
import app.ui4.AppConstants
import app.push.PushHelper
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.WelcomePrefs
import retrofit2.Callback
import dialogs.DialogBuilder

/**
 * Launcher: checks the network and the app version, then shows maintenance, the update dialog or
 * the promo splash, and routes to onboarding, home or location.
 */
class SplashScreen : BaseActivity(), GoogleApiClient.OnConnectionFailedListener {

    // Built from activity_splash_screen as ViewBinderFactory variant 2 builds it.
    val binding: SplashBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.activity_splash_screen, null, false)
        SplashBinding(
            rootView as ConstraintLayout,
            rootView.findViewById<Button>(R.id.btnFnb),
            rootView.findViewById<Button>(R.id.btnPromotion),
            rootView.findViewById<Button>(R.id.btnSkip),
            rootView.findViewById<ImageView>(R.id.ivDynaSplash),
            rootView.findViewById<AVLoadingIndicatorView>(R.id.loader),
            rootView.findViewById<TextView>(R.id.tvCopy),
            rootView.findViewById<TextView>(R.id.tvTimer)
        )
    }
    val logoGifView: GifView by lazy { binding.root.findViewById<GifView>(R.id.ivMarcusLogo) }
    val imageView: ImageView by lazy { binding.root.findViewById<ImageView>(R.id.imageView) }

    lateinit var countDownTimer: CountDownTimer
    lateinit var splashVM: SplashVM
    lateinit var theatresVM: TheatresVM
    lateinit var mGoogleApiClient: GoogleApiClient
    lateinit var preferencesHelperr: SecurePrefs

    // enable_marcus_subscription_support from the version check
    @JvmField
    var pendingValue: String = ""

    // After a token refresh, asks for the subscriber plans again (the step RefreshDispatcher's
    // default branch does for the splash; RefreshDispatcher itself reaches every screen of the app)
    @JvmField
    val retryHandler = RefreshCallback {
        splashVM.requestSubscriberPlan("Bearer " + PrefsHelper.getString(this, AppConstants.AUTH_KEY), SubscriberPlanRequest(true))
    }

    companion object {
        const val INITIAL_FLAG = 0

        /**
         * Maintenance other than "0" opens the maintenance screen. Force "1" asks for the update
         * only, "2" offers "Later" too, anything else goes on to the promo splash.
         */
        @JvmStatic
        fun handleVersionResponse(screen: SplashScreen, versionResp: VersionResp) {
            val data = versionResp.DATA
            if (data.maintenance != "0") {
                screen.startActivity(Intent(screen, MaintananceActivity::class.java))
                screen.finish()
                return
            }
            when (data.force) {
                "1" -> DialogBuilder.create(screen, data.force_update_content.replace(" Please", "Please"), null, SplashVersionAction(versionResp, screen, 0)).show().setCancelable(false)
                "2" -> DialogBuilder.create(screen, data.force_update_content.replace(" Please", "Please"), null, SplashVersionAction(versionResp, screen, 2)).show().setCancelable(false)
                else -> screen.showSplashImage(data)
            }
        }

        /** Opens food ordering for the stored theatres. */
        @JvmStatic
        fun openPreferredTheatre(screen: SplashScreen) {
            AppConstants.fnbOrigin = "back"
            screen.startActivity(Intent(screen, FnbTheatres::class.java))
            screen.finish()
        }

        /**
         * Logs the promo splash ending by a skip (true) or by its countdown (false). MoEngageTracker
         * needs the analytics SDK's task internals, so the event is only logged here.
         */
        @JvmStatic
        fun trackSplashClick(title: String, skipped: Boolean) {
            PushHelper.log("Splash Click", "Splash title=$title, Skipped=$skipped")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        preferencesHelperr = SecurePrefs(this)

        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        splashVM = ViewModelProvider(this).get(SplashVM::class.java)
        splashVM.versionLiveData.observe(this, VersionCheckObserver2(this))
        splashVM.errorLiveData.observe(this, SplashScreenObserver(this, 0))
        splashVM.subscriberPlanLiveData.observe(this, SplashScreenObserver(this, 1))
        theatresVM = ViewModelProvider(this).get(TheatresVM::class.java)
        theatresVM.ourTheatresGpsLiveData.observe(this, SplashScreenObserver(this, 2))
        theatresVM.ourTheatresNonGpsLiveData.observe(this, SplashScreenObserver(this, 3))

        binding.skip.setOnClickListener(SplashRetryClickListener(this, 0))
        val handler = Handler(Looper.getMainLooper())
        handler.post(SplashScreenRunnable(this, 2))
        handler.post(SplashScreenRunnable(this, 1))
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    fun getActivityContext(): Context = this

    fun requireContext(): Context = this

    /**
     * Without a network isNetworkAvailable opens the no-internet screen, whose
     * retry starts the splash again. Otherwise the version check is sent; its answer reaches
     * VersionCheckObserver2 through SplashVM.
     */
    fun checkNetworkAndVersion() {
        if (!AppHelper.isNetworkAvailable(this)) {
            AppConstants.launchSplashOnReconnect = true
            finish()
            return
        }
        binding.loadingView.visibility = View.VISIBLE
        val versionReq = VersionReq("5.29", "android", PrefsHelper.getPref(this, "devicename"), PrefsHelper.getPref(this, "userid"))
        @Suppress("UNCHECKED_CAST")
        ApiHolder.apiClient.getVersionCheck(LoginNavigator.getAuthorizationHeader(this), versionReq)
            .enqueue(SubscriberPlanCallback(splashVM.repository, 1) as Callback<VersionResp>)
    }

    /** Shows the server's promo image; PayloadTask 3 sets up its buttons and countdown. */
    fun showSplashImage(data: DATA) {
        runOnUiThread { Glide.with(this).load(data.splash.image_url).into(binding.imageView2) }
        runOnUiThread(PayloadTask(3, this, data))
    }

    /**
     * First launch shows onboarding. Later launches go home when a state and a preferred cinema
     * are stored, else to location.
     */
    fun navigateToHomeOrOnboarding() {
        if (WelcomePrefs(this).prefs.getBoolean("IsFirstTimeLaunch", true)) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        } else if (!PrefsHelper.getPref(this, "state").isBlank() && !PrefsHelper.getPrefValue(this, "preferedcinema").isEmpty()) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LocationActivity::class.java))
        }
        finish()
    }

    /** Launch extras (push or deep link) go on to the redirection screen. */
    fun handleIntentRedirection() {
        val redirect = Intent(this, MoengageRedirectionActivity::class.java)
        redirect.putExtras(intent)
        startActivity(redirect)
        finish()
    }

    /** Loads the theatres for food ordering, near the stored location when there is one. */
    fun fetchTheatres() {
        val preferredCinemas = PrefsHelper.getArrayList(this, "preferedcinema")
        val longitude = PrefsHelper.getPref(this, "longitude")
        val latitude = PrefsHelper.getPref(this, "latitude")
        AppHelper.showProgressDialog(this)
        if (longitude.isBlank() || latitude.isBlank()) {
            theatresVM.loadOurTheatresNonGps(OTNonGPSReq("android", "5.29", preferredCinemas, "1"))
        } else {
            theatresVM.loadOurTheatresGps(OTGPSReq("android", "5.29", latitude, longitude, preferredCinemas, "1"))
        }
    }
}
