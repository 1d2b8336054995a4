/*
 * Shows the result of a successful registration, with an image and a message taken from the intent
 * extras. It then decides whether to load the user's cards, refresh the token or sign out. That
 * choice is made only when a user id is stored and the stored payment card id is empty. It rests
 * on LoginNavigator.isTokenExpired: the stored web token is checked first, then the refresh token,
 * and sign-out is the fallback. Card data and account data come back through the two
 * AccountCardsObserver fields. A token refresh reports through onSuccessState.
 */
package com.zentenia.marcus.theatres.signup

import com.zentenia.marcus.theatres.homepage.HomeActivity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import binding.RegisterSuccessBinding
import app.broadcast.ClickHandler
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.utils.NoInternetActivity
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.signup.AccountCardsObserver
import app.signup.SignupRefreshCallback
import app.adapter.VisibilityRunnable

class RegisterSuccess : BaseActivity() {

    companion object {
        val defaultInt = 0
        const val DEFAULT_VALUE = 0
    }

    @JvmField val extraKey = "EDITMODE"
    val binding by lazy { RegisterSuccessBinding.inflate(layoutInflater) }
    @JvmField val self = this@RegisterSuccess
    @JvmField val context = this@RegisterSuccess


    lateinit var signupVm: SignupVm

    // Observers and callbacks handed to the LiveData and the token refresh
    val onImageState = AccountCardsObserver(this, 0)
    val onNetworkState = AccountCardsObserver(this, 1)
    val onSuccessState = SignupRefreshCallback(this, 1)
    /**
     * The refresh request in onCreate passes onSuccessState, not this field.
     */
    @JvmField val refreshCallback = SignupRefreshCallback(this, 0)

    /**
     * super.onBackPressed runs first, which finishes this activity by default; HomeActivity is
     * then started with a left-to-right slide.
     */
    override fun onBackPressed(){
        super.onBackPressed()
        val findcard = Intent(self, HomeActivity::class.java)
        startActivity(findcard)
        finish()
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        signupVm = ViewModelProvider(this)[SignupVm::class.java]

        signupVm.userCardsLiveData.observe(this, onNetworkState)
        signupVm.myAccountLiveData.observe(this, onImageState)

        // for showing response message on this view when registration is success
        val responseMessage: String?
        var success_image: String?

        if (intent.extras != null) {
            // Extras exist here, but a missing "success_img" or "success_msg" still throws at its
            // !! operator.
            val intent = intent.extras
            responseMessage = intent!!.getString("success_msg")
            success_image = intent.getString("success_img")!!

            // isBlank is true for empty or whitespace-only text. For any other value the image
            // loads, and VisibilityRunnable with index 20 runs 700 ms later on the main thread.
            if (!success_image.isBlank()) {
                Glide
                    .with(self)
                    .load(success_image)
                    .into(binding.ivSuccess)

                Handler(Looper.getMainLooper()).postDelayed(
                    VisibilityRunnable(
                        this, 20
                    ), 700.toLong()
                )
            }
            if (!responseMessage!!.isBlank()) {
                // Turns the two-character sequence backslash plus n into a real line break:
                // "Welcome\\nEnjoy" is shown as two lines.
                val formatted =
                    responseMessage.replace(
                        "\\n",
                        "\n"
                    )

                binding.tvSuccessMsg.text = formatted
            }


            if (!PrefsHelper.getString(self, "userid").isBlank()) {
                if (PrefsHelper.getString(self, "userid").length > defaultInt) {
                    // The card and token logic runs only when the stored payment card id is
                    // exactly the empty string.
                    if (PrefsHelper.getString(self, AppConstants.IV_USDID_PAYMENT_CARD) == "") {

                        if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(self,
                                    AppConstants.IV_WEB_OUVERTURE_TOKEN
                                )
                            )
                        ) {
                            // activeNetworkInfo is null when there is no default network, so
                            // isConnected is then false.
                            val cm =
                                self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            var activeNetwork: NetworkInfo? = null
                            activeNetwork = cm.activeNetworkInfo
                            val isConnected = activeNetwork != null && activeNetwork.isConnected

                            if (isConnected) {
                                val userId = PrefsHelper.getString(self, "userid")
                                val getUserCardsReq = GetUserCardsReq(
                                    userId, "android", "5.29"
                                )
                                // The stored web token is sent with a "Bearer " prefix; the result
                                // arrives through userCardsLiveData to onNetworkState.
                                signupVm.loadUserCards(
                                    "Bearer " + PrefsHelper.getString(
                                        self,
                                        AppConstants.IV_WEB_OUVERTURE_TOKEN
                                    ), getUserCardsReq
                                )
                            } else {
                                // Without a connection NoInternetActivity is opened on top, and
                                // this activity is not finished.
                                self.startActivity(Intent(self, NoInternetActivity::class.java))
                            }


                        } else if (LoginNavigator.isTokenExpired(
                                PrefsHelper.getString(
                                    self,
                                    AppConstants.REFRESH_TOKEN
                                )
                            )
                        ) {
                            // Used when isTokenExpired is false for the web token but true for the
                            // refresh token; the result goes to onSuccessState.
                            LoginNavigator.refreshToken(
                                self, RefreshTokenRequest(
                                    PrefsHelper.getString(
                                        self, AppConstants.REFRESH_TOKEN
                                    )
                                ), onSuccessState
                            )
                        } else {
                            // Reached when isTokenExpired is false for both tokens.
                            LoginNavigator.signOut(self)
                        }
                    }
                }
            }
        }

        // ClickHandler is given this activity and index 11.
        binding.btnContinue.setOnClickListener(
            ClickHandler(
                this, 11
            )
        )


    }


}
