/*
 * Runs the sign-in screen. onCreate inflates the layout, gets the keyguard and fingerprint
 * services, builds LoginVM, wires its LiveData to LoginObserver2 instances and wires the buttons
 * to click handlers. Fingerprint sign-in is a fixed chain: initFingerprint checks the device,
 * prepareFingerprintManager fills keyStore, keyGenerator and cipherNotInvalidated, generateKey
 * creates two Android Keystore AES keys, and initCipherAndShowDialog binds the cipher to a key and
 * hands it to FingerprintDialog. The keystore methods use the nullable keyStore and keyGenerator
 * fields, so they only work after prepareFingerprintManager has run. After a sign-in,
 * handleLoginResponse records an event and passes the response to LoginSuccessHandler on a
 * background thread.
 */
package com.zentenia.marcus.theatres.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import com.moengage.core.Properties
import androidx.lifecycle.ViewModelProvider

import app.binding.LoginScreenBinding
import app.login.DialogAction
import app.login.FingerprintDialog
import app.login.LoginClickListener
import app.login.LoginObserver2
import app.login.LoginScreenAction
import app.login.LoginScreenListener
import app.login.LoginSuccessHandler
import app.login.TokenRefreshCallback

import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse
import com.zoho.salesiqembed.ZohoSalesIQ

import dialogs.DialogBuilder

import org.jetbrains.anko.doAsync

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
        /**
         * Exposed as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val REQUEST_CODE = 0
    }

    /**
     * Assigned only in prepareFingerprintManager, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cipherNotInvalidated: Cipher

    var biometricToken: String? = null

    var keyGenerator: KeyGenerator? = null

    var keyStore: KeyStore? = null

    lateinit var keyguardManager: KeyguardManager

    lateinit var fingerprintManager: FingerprintManager


    /**
     * A reference to the activity itself, kept as a field so Java-side helpers and the preference
     * calls in onCreate can pass it as a context.
     */
    @JvmField val activity = this
    @JvmField var loginResponse: LoginResponse? = null

    lateinit var loginVM: LoginVM
    private val defaultKeyName = "default_key"
    private val dialogTag = "myFragment"
    private val secretMessage = "Very secret message"
    val invalidatedKeyName = "key_not_invalidated"
    var savedEmail: String? = null

    // Flag to track if this is the first biometric attempt
    var isFirstAttempt = true

    @JvmField var pendingEmail: String = ""
    @JvmField var pendingPassword: String = ""
    var userId: String = ""
    var enable_subscription_support: String = ""

    /**
     * Lazy, because layoutInflater is not usable while the activity is being constructed; the
     * first access is in onCreate, after super.onCreate.
     */
    val binding by lazy { LoginScreenBinding.inflate(layoutInflater) }
    val refreshObserver = TokenRefreshCallback(this)

    // Observe ViewModel states
    private fun setupObservers() {
        // Each LiveData is matched to the LoginObserver2 case for the type it carries: loginData
        // gives LoginResponse, errorData the failure message, cardsData GetUserCardsRes, and
        // planData SubscriberPlanResponse.
        loginVM.loginData.observe(this, LoginObserver2(this, 2))
        loginVM.errorData.observe(this, LoginObserver2(this, 0))
        loginVM.cardsData.observe(this, LoginObserver2(this, 3))
        loginVM.planData.observe(this, LoginObserver2(this, 1))
    }

    @SuppressLint("ObsoleteSdkInt")
    fun initFingerprint(showMethodChooser: Boolean) {
        // With no sensor, nothing is shown and the method simply returns; the chooser and dialog
        // paths below are skipped.
        if (!fingerprintManager.isHardwareDetected) {
            return
        }

        // Each of the three checks below shows its own alert with a distinct DialogAction and
        // stops the chain, so at most one message appears per call.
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

        // Order matters: the keystore and key generator must exist before generateKey calls
        // createKey, and the keys must exist before initCipherAndShowDialog looks one up.
        prepareFingerprintManager()
        generateKey()
        if (showMethodChooser) {
            // Clearing the flag here means later calls made with isFirstAttempt go straight to the
            // cipher and dialog. For example, onCreate passes true at first and the chooser
            // appears; any later call with the flag skips it.
            isFirstAttempt = false

            DialogBuilder.alert(this, "Select your preferred login method", null, LoginScreenAction(this, 1))
                .show()
        } else {
            // Otherwise initialize the cipher with the key that new enrollments do not invalidate
            initCipherAndShowDialog(cipherNotInvalidated, invalidatedKeyName)
        }
    }

    /**
     * Runs after a sign-in, before fingerprint sign-in is offered: the offer needs a fingerprint
     * sensor with an enrolled finger, so without one the sign-in goes straight on.
     */
    fun setUpFingerprint() {
        // The isInitialized check covers the case where onCreate failed to get a fingerprint
        // service, since the exception was caught there and the field was never assigned.
        if (!::fingerprintManager.isInitialized || !fingerprintManager.isHardwareDetected ||
            !fingerprintManager.hasEnrolledFingerprints()
        ) {
            // Requires loginResponse to have been set by the caller; a null value makes the !!
            // throw.
            handleLoginResponse(loginResponse!!)
        }
    }

    private fun prepareFingerprintManager() {
        try {
            // Loading with null opens the Android Keystore, which has no file or password to read.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore!!.load(null)
            val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
            // Removes any key stored under this alias before the fingerprint keys are made.
            keyStore!!.deleteEntry(MASTER_KEY_ALIAS)
        } catch (e: KeyStoreException) {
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
            // CBC with PKCS7 padding matches the block mode and padding that createKey allows for
            // its keys; a different transformation would fail in cipher.init.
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
        // These checks use freshly fetched services rather than the fields, so this method does
        // not depend on onCreate having filled them.
        val keyguardService = getSystemService(KeyguardManager::class.java)
        val fingerprintService = getSystemService(FingerprintManager::class.java)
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
            // The default key is invalidated when fingerprints change, while the second key
            // survives new enrolments; both are created on every call.
            createKey(defaultKeyName, true)
            createKey(invalidatedKeyName, false)
        }
    }

    fun initCipherAndShowDialog(cipher: Cipher, keyName: String) {
        try {
            keyStore!!.load(null)
            // Reads the key that createKey stored under keyName; the keystore must be loaded
            // before getKey can see it.
            val key: SecretKey = keyStore!!.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: KeyPermanentlyInvalidatedException) {
            val fragment: FingerprintDialog = FingerprintDialog()
            fragment.cryptoObject = FingerprintManager.CryptoObject(cipher)
            // State 2 opens the dialog with a cipher that init never completed, while state 1
            // below follows a successful init.
            fragment.state = 2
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
     * Needs prepareFingerprintManager to have run, because keyStore and keyGenerator are
     * dereferenced with !!.
     */
    fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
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
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }
            // The generator is re-initialised for each key, so a single KeyGenerator instance
            // serves both aliases one after the other.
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


    fun handleLoginResponse(loginResponse: LoginResponse) {
        val props = Properties()
        // The account email is attached to the event under the "Email" property before the "Sign
        // In" event is sent.
        props.a(loginResponse.DATA.email.toString(), "Email")
        MoEngageTracker.trackEvent(
            props,
            "Sign In"
        )
        // New and returning users both reach LoginSuccessHandler, built with its two arguments in
        // opposite orders, and both run through doAsync off the main thread.
        if (loginResponse.DATA.new_user) {
            doAsync(
                LoginSuccessHandler(
                    loginResponse,
                    this
                )
            )
        } else {
            doAsync(
                LoginSuccessHandler(
                    this,
                    loginResponse
                )
            )
        }
    }


    /**
     * The cryptoObject must be non-null, because the !! on its cipher throws otherwise.
     */
    fun encryptData(cryptoObject: FingerprintManager.CryptoObject?) {
        val cipher: Cipher = cryptoObject!!.cipher
        try {
            val bytes = secretMessage.toByteArray(Charsets.UTF_8)
            // The encrypted output is not kept; the call only shows whether the authenticated
            // cipher can encrypt, and the two catches report failure with a toast and a log line.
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
        // The secure preferences helper is set before anything reads or clears preferences further
        // down in onCreate.
        setPreferencesHelper(SecurePrefs(this))

        // Hide floating chat drawer
        ZohoSalesIQ.showLauncher(false)

        try {
            keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            // If the service is missing, the !! throws, the catch below swallows it, and
            // fingerprintManager stays uninitialised.
            fingerprintManager = (getSystemService(FINGERPRINT_SERVICE) as? FingerprintManager)!!

            if (PrefsHelper.getBoolean(activity, "isFingerPrintEnabled")) {
                // isFirstAttempt is true on a fresh instance, so a user with fingerprint sign-in
                // enabled first sees the method chooser.
                initFingerprint(isFirstAttempt)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The view model is obtained after the fingerprint steps, so the observers are attached
        // even if those steps threw.
        loginVM = ViewModelProvider(this)[LoginVM::class.java]
        setupObservers()

        // The saved email is read before the logged-in values are cleared, so the email field can
        // still be filled from it.
        savedEmail = PrefsHelper.getString(this, AppConstants.savedEmailKey)
        enable_subscription_support = PrefsHelper.getString(this, "enable_subscription_support")
        val isLoggedIn = PrefsHelper.getString(
            activity,
            AppConstants.loggedInKey
        ) != ""

        // Any non-empty logged-in value is blanked, together with the user id and the helper's
        // email, so opening this screen always begins without those stored values.
        if (isLoggedIn) {
            PrefsHelper.putString(activity, AppConstants.loggedInKey, "")
            PrefsHelper.putString(activity, "userid", "")
            getPreferencesHelper().setEmail("")

        }

        with(binding) {
            emailInput.setText(savedEmail)
            loginButton.setOnClickListener(LoginClickListener(this@LoginScreenNew, 4))

            signUpButton.setOnClickListener(LoginClickListener(this@LoginScreenNew, 0))

            forgotPasswordButton.setOnClickListener(LoginClickListener(this@LoginScreenNew, 2))

            // Always passes true, so this button shows the method chooser on every tap.
            fingerprintButton.setOnClickListener {
                initFingerprint(true)
            }

            helpButton.setOnClickListener {

                openWhatsAppWithMobileNumber("5550100000")
            }


        }
    }

    fun openWhatsAppWithMobileNumber(mobileNumber: String) {
        // Builds a wa.me link from the number and opens it with an ACTION_VIEW intent, leaving the
        // choice of handling app to the system.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$mobileNumber")))
    }

}
