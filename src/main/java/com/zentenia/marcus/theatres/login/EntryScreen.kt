/*
 * Offers the ways into the app: Google, Facebook, email, registration, guest access and skipping.
 * A Google result returns through onActivityResult under request code 7, and handleSignInResult
 * stores the social id, builds a GoogleRequest and enqueues it. Other request codes go to the
 * Facebook CallbackManager. Guest login goes through LoginVM, whose loginData and errorData are
 * observed from onCreate. Flags in AppConstants and PrefsHelper decide which buttons show and how
 * Back behaves.
 */
package com.zentenia.marcus.theatres.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.adapter.VisibilityRunnable
import app.binding.EntryScreenBinding
import app.fnb.ErrorObserver
import app.login.DialogAction
import app.login.EntryScreenAction
import app.login.EntryScreenClickListener
import app.login.LoginButtonClickListener
import app.login.LoginStatusObserver
import app.net.AppHelper
import app.perflog.LogSink
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.GoogleRequest
import com.zentenia.marcus.theatres.signup.SignupNew
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.EntryLoginCallbackAlt
import com.zentenia.marcus.theatres.utils.LogUtils
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TypefaceSpanCompat
import dialogs.DialogBuilder

class EntryScreen:BaseActivity(), GoogleApiClient.OnConnectionFailedListener{
    lateinit var callbackManager:CallbackManager
    val screen:EntryScreen = this
    var isSignOut = false
    lateinit var securePrefs:SecurePrefs
    lateinit var mGoogleApiClient: GoogleApiClient

    lateinit var GoogleSignIn:View
    lateinit var FacebookSignIn: View
    lateinit var ivLoginbg: ImageView
    lateinit var fbLoginManager:LoginManager
    lateinit var loginVM: LoginVM
    @JvmField val activity = this
    @JvmField val context = this
    @JvmField var loginType = ""
    var firstName = ""
    var lastName = ""
    var lastMessage = ""
    /**
     * onActivityResult uses this request code to tell a Google sign-in result from any other
     * result, which is passed to the Facebook callback manager instead.
     */
    @JvmField val signInRequestCode = 7
    var phoneNumber = ""
    var displayName = ""
    var email = ""
    var socialId = ""
    private val binding by lazy { EntryScreenBinding.inflate(layoutInflater) }

    private val loginDataObserver = LoginStatusObserver(this)
    private val errorObserver = ErrorObserver(this, 2)

    /**
     * Set on the first Back press when FORCE_EXIT is on; a second press while it is still true
     * closes the whole task.
     */
    var backPressedOnce = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The whole routing runs inside this try, so a failure in handleSignInResult, such as a
        // missing account, is only printed and the screen stays open.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == signInRequestCode) {
                if (data != null) {
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                    handleSignInResult(result)
                }
            } else {
                if (data != null)
                    callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only when status.isSuccess; a failed sign-in is logged and otherwise ignored. A null
     * result throws at once, and the catch in onActivityResult absorbs it.
     */
    fun handleSignInResult(result: GoogleSignInResult?) {
        val status: Status = result!!.status
        LogUtils.d("handleSignInResult:" + status.isSuccess)
        val acct: GoogleSignInAccount? = result.signInAccount
        LogUtils.d("Google signin result " + acct)
        LogUtils.d(" Signin error - " + status)
        if (status.isSuccess) {
            // A missing display name throws only inside this try, so displayName keeps its earlier
            // value (empty at start) and the login still goes ahead.
            try {
                val name = acct!!.displayName!!
                LogUtils.d("display name: " + name)
                displayName = name
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The id is saved under socialid, and the current loginType under social, so both can
            // be read back from PrefsHelper.
            socialId = "${acct!!.id}"

            PrefsHelper.save(screen, "socialid", socialId)
            PrefsHelper.save(screen, "social", loginType)

            var stateName = PrefsHelper.read(screen, "state")

            var prefCinema =
                PrefsHelper.readOrEmpty(screen, "preferedcinema")
            var preferredgenre =
                PrefsHelper.readOrEmpty(screen, "preferedgenre")
            var preferredlanguage =
                PrefsHelper.readOrEmpty(screen, "preferedlanguages")

            // The stored cinema, genre and language preferences are packed into
            // GoogleRequest.Preference so that the login call carries them.
            var preference = GoogleRequest.Preference(
                prefCinema,
                preferredgenre,
                preferredlanguage
            )

            var googleRequest = GoogleRequest(
                socialId,
                displayName,
                "",
                stateName,
                preference,
                "5.29",
                "android"
            )

            // Two network checks guard the call. If isNetworkAvailable is false, nothing happens
            // and no dialog appears. If it passes but the active network is not connected,
            // NoInternetActivity opens instead of the request being enqueued.
            if (AppHelper.isNetworkAvailable(screen))  {
                AppHelper.showProgressDialog(screen)
                val call = ApiHolder.apiClient.googleLogin("Basic <BASIC_AUTH_CREDENTIALS>", googleRequest)
                val cm: ConnectivityManager =
                    screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                val isConnected: Boolean = activeNetwork?.isConnected == true
                if (isConnected)
                    call.enqueue(EntryLoginCallbackAlt(screen))
                else
                    screen.startActivity(Intent(screen, NoInternetActivity::class.java))

            }
        }

    }

    /**
     * The cases are checked in order. With FORCE_EXIT on, Back must be pressed twice, and the
     * second press counts only while backPressedOnce is still set. Otherwise, a stored from value
     * of Navigation allows normal back navigation. In every other case, a non-cancelable
     * confirmation dialog appears and the activity stays open.
     */
    override fun onBackPressed() {
        if(AppConstants.FORCE_EXIT) {
            if (backPressedOnce) {
                finishAffinity()
            } else {
                backPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                // Posts VisibilityRunnable on the main looper to run 2000 ms after this press.
                Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 7), 2000)
            }
        }
        else if(PrefsHelper.read(screen, "from") == "Navigation")
            super.onBackPressed()
        else
        DialogBuilder.createAlert(this, "Leaving will cancel your booking","DO YOU REALLY WANT TO GO BACK?",EntryScreenAction(this, 3)).build().setCancelable(false)
    }

    /**
     * Receives failures from the Google API client, because onCreate registers this activity
     * through enableAutoManage. The user sees an alert, and the result is logged.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {

        DialogBuilder.createAlert(this, "Unable to get Response", null,DialogAction.alertThird).build()

        Log.d("handleSignInResult", "onConnectionFailed:" + connectionResult)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val contex: Context = getApplicationContext()
        // The Facebook SDK is initialised with the application context before CallbackManager and
        // LoginManager are used below.
        FacebookSdk.sdkInitialize(contex)
        AppEventsLogger.activateApp(application, null)
        securePrefs = SecurePrefs(this)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)

        if (getIntent().hasExtra("isSignOut")){
            val data = intent.extras
            isSignOut = data!!.getBoolean("isSignOut")
        }

        loginVM = ViewModelProvider(this).get(LoginVM::class.java)

        // The observers are registered before any button can start a guest login, so results from
        // doGuestLogin reach them.
        loginVM.loginData.observe(this,loginDataObserver)
        loginVM.errorData.observe(this,errorObserver)


        ZohoSalesIQ.showLauncher(false)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.

        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed, since activity is this screen.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, activity)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

        // callbackManager receives the Facebook results forwarded from onActivityResult, and it
        // must exist before registerCallback below.
        callbackManager = CallbackManager.Factory.create()
        fbLoginManager = LoginManager.getInstance()
        AccessToken.getCurrentAccessToken()

        GoogleSignIn = findViewById(R.id.btnGoogle)
        FacebookSignIn = findViewById(R.id.btfbLogin)
        ivLoginbg = findViewById(R.id.ivLoginbg)
        AppConstants.LOGIN_SCREEN_SHOWN = true
        var font_bold: Typeface =
            Typeface.createFromAsset(screen.getAssets(), "fonts/montserrat_bold.ttf")
        var font_regular: Typeface =
            Typeface.createFromAsset(screen.getAssets(), "fonts/montserrat_regular.ttf")

        // The string is 50 characters long. The range 0 to 37 covers "Enhance your experience by
        // creating a" in the regular face, and 37 to 50 covers the space plus "user profile" in
        // bold. Changing the text means moving these indices too.
        val spannable = SpannableString("Enhance your experience by creating a user profile")

        spannable.setSpan(
            TypefaceSpanCompat(font_regular, 0),
            0,
            37,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TypefaceSpanCompat(font_bold, 0),
            37,
            50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDescription.setText(spannable)
        if (isSignOut) {
            binding.llSkip.visibility = View.GONE
            binding.btnGuest.visibility = View.VISIBLE
        } else {
            binding.llSkip.visibility = View.VISIBLE
        }

        // Every branch of this check and the bookingflow check sets both llSkip and btnGuest, so
        // these branches decide the final visibility of both views.
        if (AppConstants.FORCE_EXIT) {
            binding.llSkip.visibility = View.GONE
            binding.btnGuest.visibility = View.VISIBLE
        } else {
            // Outside FORCE_EXIT, the bookingflow flag shows the guest button next to skip and
            // clears IS_FROM_BOOKING; without the flag, only skip is shown.
            if(PrefsHelper.isFlagSet(screen, "bookingflow")) {
                binding.llSkip.visibility = View.VISIBLE
                AppConstants.IS_FROM_BOOKING = false
                binding.btnGuest.visibility = View.VISIBLE

            } else {
                binding.llSkip.visibility = View.VISIBLE
                binding.btnGuest.visibility = View.GONE

            }
        }


        binding.btnEmail.setOnClickListener {

            val intent = Intent(this, EnterEmailScreen::class.java)
            startActivity(intent)
        }

        binding.btnRegister.setOnClickListener {

            AppConstants.FROM_HOME_SCREEN = false
            val intent = Intent(this, SignupNew::class.java)
            startActivity(intent)
        }

        binding.btnGuest.setOnClickListener(EntryScreenClickListener(this, 2))

        // When the FROM_BOOKING flag is set, the user must first confirm that leaving cancels the
        // booking. Otherwise, if the network is available, a progress dialog appears and
        // doGuestLogin runs with GUEST_LOGIN. LOGIN_TYPE is saved as SKIP_LOGIN only outside
        // FORCE_EXIT mode.
        binding.btnSkipLogin.setOnClickListener {
            val data = AppConstants.GUEST_LOGIN

            if(PrefsHelper.isFlagSet(activity, AppConstants.FROM_BOOKING)) {
                AppConstants.IS_FROM_BOOKING = false
                DialogBuilder.createAlert(this,
                    "Leaving will cancel your booking",
                    "DO YOU REALLY WANT TO CONTINUE?",
                    EntryScreenAction(this,1)).build().setCancelable(false)
            }
            else{
                if (AppConstants.FORCE_EXIT) {
                    if (AppHelper.isNetworkAvailable(activity)) {
                        AppHelper.showProgressDialog(activity)
                        loginVM.doGuestLogin(data)
                    }
                }
                else{
                    if (AppHelper.isNetworkAvailable(activity)) {
                        AppHelper.showProgressDialog(activity)
                        PrefsHelper.save(
                            activity,
                            AppConstants.LOGIN_TYPE,
                            AppConstants.SKIP_LOGIN
                        )
                        loginVM.doGuestLogin(data)
                    }
                }


            }
        }

        // While a booking is in progress, the user confirms through EntryScreenAction; otherwise
        // finishAffinity closes every activity in the task.
        binding.llSkip.setOnClickListener {
            if(PrefsHelper.isFlagSet(activity, AppConstants.FROM_BOOKING)) {
                AppConstants.IS_FROM_BOOKING = false
                DialogBuilder.createAlert(this, "Leaving will cancel your booking","DO YOU REALLY WANT TO GO BACK?",EntryScreenAction(this,2)).build().setCancelable(false)
            }
            else{
                finishAffinity()
            }
        }

        // Registers LogSink as the Facebook login callback on callbackManager, which is the
        // manager that onActivityResult forwards to.
        fbLoginManager.registerCallback(callbackManager, LogSink())

        GoogleSignIn.setOnClickListener(LoginButtonClickListener(this, 0))

        FacebookSignIn.setOnClickListener(LoginButtonClickListener(this, 1))

        Glide.with(screen)
            .load(R.drawable.login_bg)
            .into(ivLoginbg)

        // The Facebook login row appears only when the stored login type is exactly facebook; any
        // other value, or no value, hides it.
        if(PrefsHelper.read(screen, AppConstants.LOGIN_TYPE_KEY) == "facebook" ){
            binding.llFacebookLogin.visibility = View.VISIBLE
        }
        else{
            binding.llFacebookLogin.visibility = View.GONE
        }



    }


    companion object {
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }

}
