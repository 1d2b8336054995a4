package com.zentenia.marcus.theatres.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.core.content.ContextCompat
import androidx.emoji2.text.v_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.LoginScreenBinding
import app.login.DialogAction
import app.login.FingerprintDialog
import app.login.LoginScreenAction
import app.login.LoginScreenListener
import app.login.LoginSuccessHandler
import app.login.TokenRefreshCallback

import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zoho.salesiqembed.ZohoSalesIQ

import dialogs.DialogBuilder

import extensions.runOnMainThread

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs

class LoginScreenNew : BaseActivity(), LoginScreenListener {

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }

    lateinit var cipherNotInvalidated: Cipher

    var biometricToken: String? = null

    var keyGenerator: KeyGenerator? = null

    var keyStore: KeyStore? = null

    lateinit var keyguardManager: KeyguardManager

    lateinit var fingerprintManager: FingerprintManager


    val activity = this
    var loginResponse: LoginResponse? = null

    lateinit var loginVM: LoginVM
    private val defaultKeyName = "default_key"
    private val dialogTag = "myFragment"
    private val secretMessage = "Very secret message"
    private val invalidatedKeyName = "key_not_invalidated"
    var savedEmail: String? = null

    // Flag to track if this is the first biometric attempt
    private var isFirstAttempt = true

    private var pendingEmail: String = ""
    private var pendingPassword: String = ""

    private val binding by lazy { LoginScreenBinding.inflate(layoutInflater) }
    /**
     * Only Success decides whether to offer fingerprint setup. In that branch, handleLoginResponse
     * is deferred and not called here.
     */
    private val loginStateObserver = Observer<LoginState> { state ->
        when (state) {
            is LoginState.Success -> {
                // handleLoginSuccess runs before loginResponse is stored, so it cannot read the
                // new response from this field.
                handleLoginSuccess()
                loginResponse = state.loginResponse

                // After successful login, decide on fingerprint setup
                val fingerPrintShown =
                    PrefsHelper.getBoolean(this, AppConstants.fingerprintShown)

                // The flag is set before the biometric check, so the offer is made at most once
                // per stored preference, even when the device cannot use it.
                if (!fingerPrintShown) {
                    PrefsHelper.putBoolean(
                        this,
                        AppConstants.fingerprintShown,
                        true
                    )
                    // Only BIOMETRIC_STRONG qualifies, and only while fingerprint login is not
                    // already enabled.
                    val result = BiometricManager.from(this)
                        .canAuthenticate(BIOMETRIC_STRONG)

                    if (result == BiometricManager.BIOMETRIC_SUCCESS &&
                        !PrefsHelper.getBoolean(this, "isFingerPrintEnabled")
                    ) {
                        isFirstAttempt = true
                        fingerprintManager = getSystemService(FingerprintManager::class.java)

                        // Credentials are captured now for the fingerprint flow. A null savedEmail
                        // becomes an empty string.
                        pendingEmail =savedEmail?:""
                        pendingPassword = binding.passwordEditText.text.toString()

                        initFingerprint(isFirstAttempt)
                        // This leaves the observer without calling handleLoginResponse below.
                        return@Observer
                    }
                }

                // Fingerprint not needed / already set
                handleLoginResponse(state.loginResponse)
            }

            is LoginState.Error -> handleLoginError(state.errorMessage)
            is LoginState.ErrorMessage -> handleLoginMessage2(state.errorMessage)
            is LoginState.AccountDeactivated -> handleAccountDeactivated(state.loginResponse)
            LoginState.Loading -> handleLoginLoading()
            LoginState.SocialLoginInitFailed -> handleSocialLoginInitFailed()
            LoginState.SocialLoginNotSelected -> handleLoginLoading2()
            LoginState.SocialLoginCancelled -> handleSocialLoginCancelled()
            else -> {}
        }
    }

    /**
     * Only MandatoryVersionUpdate and Error are handled. Other states in the pair are ignored.
     */
    private val errorObserver = Observer<Pair<LoginState, String?>> { state ->
        when (state.first) {
            is LoginState.MandatoryVersionUpdate -> handleMandatoryVersionUpdate(state.second)
            is LoginState.Error -> handleLoginErrorMessage(state.second)
            else -> {}
        }
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        handleLoginLoading2(isLoading)
    }

    private val tokenRefreshCallback = object : TokenRefreshCallback {
        override fun onSuccess() {
            // Token refreshed successfully
        }

        override fun onError(error: String) {
            // Token refresh failed
            showError("Authentication failed: $error")
        }
    }

    /**
     * The card data is written as JSON to preferences before the handler runs. A null data field
     * leaves the stored value unchanged.
     */
    private val messageObserver = Observer<CardsData> { cardsDataState ->
        when (cardsDataState) {
            is CardsData.MandatoryVersionUpdate -> handleMandatoryVersionUpdate(cardsDataState.details)
            is CardsData.Success -> {
                val originalJson = cardsDataState.cardData.data
                if (originalJson != null) {
                    val el = JsonHelper.gson.toJsonTree(originalJson).asJsonObject
                    PrefsHelper.putString(
                        activity,
                        AppConstants.accData,
                        el.toString()
                    )
                }
                handleCardsDataSuccess(cardsDataState.cardData)
            }

            is CardsData.Failure -> handleCardsDataFailure(cardsDataState.message)
            else -> {}
        }
    }

    // Observe ViewModel states
    private fun setupObservers() {
        // Each LiveData is matched to the observer whose type it carries: loginData gives Boolean,
        // errorData gives LoginState, cardsData gives CardsData, and planData gives the Pair.
        loginVM.loginData.observe(this, loadingObserver)
        loginVM.errorData.observe(this, loginStateObserver)
        loginVM.cardsData.observe(this, messageObserver)
        loginVM.planData.observe(this, errorObserver)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun initFingerprint(showMethodChooser: Boolean) {
        // Without fingerprint hardware this returns silently, with no dialog.
        if (!fingerprintManager.isHardwareDetected) {
            return
        }

        // The checks run in a fixed order: permission, then enrolled fingerprints, then a secure
        // lock screen. The first failure shows its own alert and stops the flow.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.USE_FINGERPRINT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            DialogBuilder.alert(
                this,
                "Fingerprint authentication permission not enabled",
                null,
                DialogAction.alertNinth
            ).show()

            return
        }

        // Check whether at least one fingerprint is registered
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            DialogBuilder.alert(
                this,
                "Register at least one fingerprint in Settings",
                null,
                DialogAction.alertTenth
            ).show()

            return
        }

        // Checks whether lock screen security is enabled or not
        if (!keyguardManager.isKeyguardSecure) {
            DialogBuilder.alert(
                this,
                "Lock screen security not enabled in Settings",
                null,
                DialogAction.alertEleventh
            ).show()

            return
        }

        // This must run before generateKey and the cipher init, because they rely on keyStore,
        // keyGenerator and cipherNotInvalidated, which are set here.
        prepareFingerprintManager()
        generateKey()
        // When true, the method chooser is shown and later calls skip it. When false, the flow
        // goes straight to the fingerprint dialog.
        if (showMethodChooser) {
            isFirstAttempt = false

            DialogBuilder.alert(this, "Select your preferred login method", null, LoginScreenAction(this))
                .show()
        } else {
            // Otherwise initialize the cipher with the key that new enrollments do not invalidate
            initCipherAndShowDialog(cipherNotInvalidated, invalidatedKeyName)
        }
    }

    private fun prepareFingerprintManager() {
        try {
            // The AndroidKeyStore must be loaded with a null parameter before entries can be read
            // or deleted.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore!!.load(null)
            val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
            // Every preparation deletes the entry under this alias.
            keyStore!!.deleteEntry(MASTER_KEY_ALIAS)
        } catch (e: KeyStoreException) {
            // Failures are rethrown unchecked. Only the call from onCreate is inside a catch.
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }

        try {
            keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        }
        try {
            Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipherNotInvalidated = Cipher
                .getInstance("AES/CBC/PKCS7Padding")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get an instance of Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get an instance of Cipher", e)
        }
    }

    // Creates both keys once a secure lock screen and an enrolled fingerprint exist
    private fun generateKey() {
        PreferenceManager.getDefaultSharedPreferences(this)
        val keyguardService = getSystemService(KeyguardManager::class.java)
        val fingerprintService = getSystemService(FingerprintManager::class.java)
        // This repeats the lock-screen and enrollment checks with toasts. Keys are created only
        // when both pass.
        if (!keyguardService!!.isKeyguardSecure) {
            Toast.makeText(
                this,
                "Secure lock screen hasn't set up.\nGo to 'Settings -> Security -> Fingerprint' to set up a fingerprint",
                Toast.LENGTH_LONG
            ).show()
        } else if (!fingerprintService!!.hasEnrolledFingerprints()) {
            Toast.makeText(
                this,
                "Go to 'Settings -> Security -> Fingerprint' and register at least one fingerprint",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // The first key becomes unusable when fingerprints are enrolled or removed. The second
            // is created to survive such changes. Each call generates keys again under the same
            // aliases.
            createKey(defaultKeyName, true)
            createKey(invalidatedKeyName, false)
        }
    }

    private fun initCipherAndShowDialog(cipher: Cipher, keyName: String) {
        try {
            keyStore!!.load(null)
            // The key is read with no password. A missing alias fails the cast.
            val key: SecretKey = keyStore!!.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: KeyPermanentlyInvalidatedException) {
            val fragment: FingerprintDialog = FingerprintDialog()
            fragment.cryptoObject = FingerprintManager.CryptoObject(cipher)
            fragment.state = 2
            // Both dialog variants share one tag.
            fragment.show(fragmentManager, dialogTag)
            return
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        }

        val fragment: FingerprintDialog = FingerprintDialog()
        fragment.cryptoObject = FingerprintManager.CryptoObject(cipher)
        fragment.state = 1
        fragment.show(fragmentManager, dialogTag)
    }


    /**
     * These keys are AES/CBC with PKCS7 padding and need user authentication. The cipher can be
     * initialised, but it encrypts only after a fingerprint authenticates its CryptoObject.
     */
    private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
        try {
            keyStore!!.load(null)
            val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // Set invalidatedByBiometricEnrollment if the caller wishes to invalidate
            // authorizations  when new biometric data is enrolled or all enrolled biometrics
            // are removed. This is supported on Android N and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The enrollment-invalidation setting exists only on API 24 (N) and above. Older
                // devices use the platform default.
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }
            keyGenerator!!.init(builder.build())
            keyGenerator!!.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            throw RuntimeException(e)
        } catch (e: CertificateException) {
            throw RuntimeException(e)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }


    private fun handleLoginResponse(loginResponse: LoginResponse) {
        val props = v_2()
        props.a(loginResponse.DATA.email.toString(), "Email")
        MoEngageTracker.trackEvent(
            props,
            "Sign In"
        )
        // new_user selects the LoginSuccessHandler constructor through the argument order: the
        // response first for new users, the activity first for returning users.
        if (loginResponse.DATA.new_user) {
            runOnMainThread(
                LoginSuccessHandler(
                    loginResponse,
                    this
                )
            )
        } else {
            runOnMainThread(
                LoginSuccessHandler(
                    this,
                    loginResponse
                )
            )
        }
    }


    /**
     * This requires a non-null CryptoObject whose cipher has been authenticated. The ciphertext is
     * discarded; the call only shows whether the key works. Padding and block-size failures
     * produce a toast and a log entry instead of an exception.
     */
    fun encryptData(cryptoObject: FingerprintManager.CryptoObject?) {
        val cipher: Cipher = cryptoObject!!.cipher
        try {
            val bytes = secretMessage.toByteArray(Charsets.UTF_8)
            cipher.doFinal(bytes)
        } catch (e: BadPaddingException) {
            Toast.makeText(
                this,
                "Failed to encrypt the data with the generated key. Retry the purchase",
                Toast.LENGTH_LONG
            ).show()
            Log.e("FP", "Failed to encrypt the data with the generated key." + e.message)
        } catch (e: IllegalBlockSizeException) {
            Toast.makeText(
                this,
                "Failed to encrypt the data with the generated key. Retry the purchase",
                Toast.LENGTH_LONG
            ).show()
            Log.e("FP", "Failed to encrypt the data with the generated key." + e.message)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The preferences helper must be set before getPreferencesHelper is used further down.
        setPreferencesHelper(SecurePrefs(this))

        // Hide floating chat drawer
        ZohoSalesIQ.showLauncher(false)

        // Any failure in the fingerprint setup is only printed, so the screen still opens.
        try {
            keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            fingerprintManager = (getSystemService(FINGERPRINT_SERVICE) as? FingerprintManager)!!

            // On this path isFirstAttempt is still true, so a user with fingerprint enabled sees
            // the method chooser.
            if (PrefsHelper.getBoolean(activity, "isFingerPrintEnabled")) {
                initFingerprint(isFirstAttempt)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The ViewModel must exist before setupObservers registers on its LiveData.
        loginVM = ViewModelProvider(this)[LoginVM::class.java]
        setupObservers()

        savedEmail = PrefsHelper.getString(this, AppConstants.savedEmailKey)
        // Any non-empty stored value counts as logged in. Opening this screen clears it, along
        // with the user id and the stored email.
        val isLoggedIn = PrefsHelper.getString(
            activity,
            AppConstants.loggedInKey
        ) != ""

        if (isLoggedIn) {
            PrefsHelper.putString(activity, AppConstants.loggedInKey, "")
            PrefsHelper.putString(activity, "userid", "")
            getPreferencesHelper().setEmail("")

        }

        with(binding) {
            loginButton.setOnClickListener {
                Keyboard.hide(this@LoginScreenNew)
                loginVM.onLoginPressed(savedEmail = savedEmail!!, binding = binding,this@LoginScreenNew)
            }

            signUpButton.setOnClickListener {
                Keyboard.hide(this@LoginScreenNew)
                app.login.signin.SignUpHandler.openSignUpPage(this@LoginScreenNew, PrefsHelper)
            }

            forgotPasswordButton.setOnClickListener {
                Keyboard.hide(this@LoginScreenNew)
                ForgetPasswordHandler.resetPassword(this@LoginScreenNew)
            }

            // This always shows the method chooser, whatever isFirstAttempt holds.
            fingerprintButton.setOnClickListener {
                initFingerprint(true)
            }

            helpButton.setOnClickListener {

                openWhatsAppWithMobileNumber("5550100000")
            }


        }
    }

}
