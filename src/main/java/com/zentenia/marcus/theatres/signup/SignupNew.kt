/*
 * Runs a sign-up screen that collects name, email, phone and password, then sends them with stored
 * preferences through a ViewModel whose result and error LiveData feed two observers. On creation
 * it also prepares fingerprint support: it checks sensor, permission, enrolled fingerprints and
 * lock screen, then creates two AES keys in the Android KeyStore under two aliases. authenticate
 * initialises a Cipher with one of those keys and shows a FingerprintDialogFragment whose stage
 * depends on whether the key is still valid. onAuthenticated and enableFingerprint are the entry
 * points for the dialog's results. Click listeners, text watchers and the focus listener each
 * receive this activity and a mode number.
 */
package com.zentenia.marcus.theatres.signup

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.TransitionManager

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.login.LOGINDATA
import com.zentenia.marcus.theatres.api.ApiModels.signup.Preference
import com.zentenia.marcus.theatres.api.ApiModels.signup.SIGNUPDATA
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupReq
import com.zoho.salesiqembed.ZohoSalesIQ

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

import app.signup.SignupClickListener2
import app.signup.FingerprintDialogCallback
import app.signup.FingerprintDialogFragment
import app.signup.SignupResponseObserver

import app.binding.ActivitySignupBinding

import app.net.AppHelper.Companion.isNetworkAvailable
import app.net.AppHelper.Companion.showProgressDialog

import listeners.FocusChangeListener

import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton

import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.TypefaceSpanCompat

import app.fnb.SwitchTextWatcher

/**
 * Implements FingerprintDialogCallback, so onAuthenticated receives the CryptoObject whose cipher
 * was unlocked by a fingerprint match.
 */
class SignupNew: BaseActivity(), FingerprintDialogCallback {


    private val activity: SignupNew = this
    @JvmField val context: SignupNew = this
    @JvmField var isPasswordValid = false
    @JvmField var userId = ""
    private val defaultKeyName = "default_key"
    private val fragmentTag = "myFragment"
    private val secretMessage = "Very secret message"
    /**
     * Despite its name, this is a fixed KeyStore alias: the second key made in initFingerprint,
     * created with invalidatedByBiometricEnrollment set to false.
     */
    @JvmField val uuid = "key_not_invalidated"
    lateinit var errorMessage: String
    /**
     * Both binding() and the binding property read this one lazy value, so the layout is inflated
     * once, on the first access in onCreate, and every caller shares that instance.
     */
    private val bindingLazy: Lazy<ActivitySignupBinding> = lazy { ActivitySignupBinding.inflate(layoutInflater) }
    fun binding() = bindingLazy.value
    val binding: ActivitySignupBinding get() = bindingLazy.value
    private lateinit var singupVM: SignupVm
    /**
     * The mode argument separates the two observers: 1 is attached to signupResultLiveData and 0
     * to errorLiveData in onCreate.
     */
    private val signupResultObserver = SignupResponseObserver(this, 1)
    private val errorObserver = SignupResponseObserver(this, 0)

    /**
     * Becomes true only after the sensor, permission, enrollment and lock-screen checks in
     * initFingerprint pass; it is set before KeyStore setup, so it stays true even if key creation
     * later fails.
     */
    @JvmField var isBiometricEnabled = false
    /**
     * Assigned only if initFingerprint reaches the Cipher setup; reading it when an earlier check
     * returned throws UninitializedPropertyAccessException.
     */
    lateinit var cipherNotInvalidated: Cipher
    /**
     * Both stay null until initFingerprint obtains them; createKey and initCipher dereference them
     * with !!, so they must not run before that point.
     */
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    private lateinit var keyguardManager: KeyguardManager
    private lateinit var fingerprintManager: FingerprintManager

    /**
     * Each failed check shows an alert and returns early, leaving isBiometricEnabled false and no
     * keys created.
     */
    private fun initFingerprint() {
        // Check whether the device has a Fingerprint sensor.
        if (!fingerprintManager.isHardwareDetected)
            return

        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED
        ) {
            alert(
                "Fingerprint authentication permission not enabled",
                null
            ) { okButton { } }.show()
            return
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            // This happens when no fingerprints are registered.
            alert(
                "Register at least one fingerprint in Settings",
                null
            ) { okButton { } }.show()
            return
        }
        if (!keyguardManager.isKeyguardSecure) {
            // Show a message that the user hasn't set up a lock screen.
            alert(
                "Lock screen security not enabled in Settings",
                null
            ) { okButton { } }.show()
            return
        } else {
            isBiometricEnabled = true
        }
        // Failures here are rethrown as RuntimeException; onCreate wraps the call in a catch-all,
        // so they are printed instead of crashing the activity.
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }

        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        }

        try {
            val defaultCipher: Cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
            // The AES/CBC/PKCS7 transformation must agree with the block mode and padding set in
            // createKey; a mismatch makes cipher.init in initCipher fail with InvalidKeyException.
            cipherNotInvalidated = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get an instance of Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get an instance of Cipher", e)
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val systemKeyguard = getSystemService(KeyguardManager::class.java)
        val systemFingerprints = getSystemService(FingerprintManager::class.java)

        // These services are fetched separately from the keyguardManager and fingerprintManager
        // fields; if either is null, the !! throws NullPointerException, which reaches the catch
        // in onCreate.
        if (!systemKeyguard!!.isKeyguardSecure) {
            // Show a message that the user hasn't set up a lock screen.
            Toast.makeText(
                this,
                "Secure lock screen hasn't set up.\n"
                        + "Go to 'Settings -> Security -> Fingerprint' to set up a fingerprint",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (!systemFingerprints!!.hasEnrolledFingerprints()) {
            Toast.makeText(
                this,
                "Go to 'Settings -> Security -> Fingerprint' and register at least one" + " fingerprint", Toast.LENGTH_LONG
            ).show()
            return
        }

        // This will create two keys. One which is already authenticated and the other one which warns
        // the user that fingerprint has changed.
        try {
            // Runs on every call to initFingerprint, which happens once per onCreate. Errors from
            // either key are printed, and if the first key fails, the second is not attempted.
            createKey(defaultKeyName, true)
            createKey(uuid, false)
        }
        catch(e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Uses the keyName alias to initialise the given cipher and wraps it in a CryptoObject in both
     * branches; only stage differs, 1 for a usable key and 2 when initCipher returned false. Any
     * exception, including the cast failure noted in initCipher, is printed and no dialog is
     * shown.
     */
    fun authenticate(cipher: Cipher, keyName: String) {
        try {
        val newInstance: FingerprintDialogFragment
        // Set up the crypto object for later. The Cipher object is potentially invalidated when a new
        // fingerprint is enrolled, which is checked when we initialize the Cipher.
        val couldInitCipher = initCipher(cipher, keyName)

        if (couldInitCipher) {
            newInstance = FingerprintDialogFragment()
            newInstance.cryptoObject = FingerprintManager.CryptoObject(cipher)
            newInstance.stage = 1
        } else {
            // The key was invalidated, e.g. because a new fingerprint got enrolled.
            newInstance = FingerprintDialogFragment()
            newInstance.cryptoObject = FingerprintManager.CryptoObject(cipher)
            newInstance.stage = 2
        }
        newInstance.show(fragmentManager, fragmentTag)}
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Called by FingerprintDialogFragment when the user, after a new fingerprint was enrolled,
     * signs in with the password and ticks "use fingerprint in future": the key is made again.
     */
    fun enableFingerprint(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
        // Depends on keyStore and keyGenerator having been set by initFingerprint; otherwise the
        // !! in createKey throws NullPointerException.
        createKey(keyName, invalidatedByBiometricEnrollment)
    }

    /**
     * load(null) is needed before the AndroidKeyStore instance can be used. Because user
     * authentication is required, a cipher initialised with the key only works after a fingerprint
     * authentication that uses it as a CryptoObject.
     */
    private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
        try {
            keyStore!!.load(null)
            val sdk = Build.VERSION.SDK_INT
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                // Require the user to authenticate with a fingerprint to authorize every use
                // of the key
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // KeyGenParameterSpec.Builder#setInvalidatedByBiometricEnrollment needs API level 24.
            if (sdk >= Build.VERSION_CODES.N) {
                // Below API 24, this flag is never applied, so both aliases get the platform
                // default behaviour.
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }
            // The generator is re-initialised with a new spec on each call, which lets one
            // KeyGenerator serve both aliases in turn.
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

    /**
    * Initialize the [Cipher] instance with the created key in the [createKey]
    * method.
    *
    * @param keyName the key name to init the cipher
    * @return `true` if initialization is successful, `false` if the key has been
    * permanently invalidated.
    */

    private fun initCipher(cipher: Cipher, keyName: String?): Boolean {
        // cipher.init throws KeyPermanentlyInvalidatedException once the key has been invalidated,
        // for example by a new fingerprint enrollment if it was created with that flag. That
        // exception is mapped to false; every other listed checked exception becomes a
        // RuntimeException.
        try {
            keyStore!!.load(null)
            // A missing alias makes getKey return null, so this cast throws. That exception is not
            // in the catch list below; it reaches the catch-all in authenticate.
            val key = keyStore!!.getKey(keyName, null) as SecretKey
            // No IV is supplied in encrypt mode, so the provider picks one; onAuthenticated only
            // encrypts, so no IV has to be kept.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            return false
        } catch (e: KeyStoreException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            throw RuntimeException(
                "Failed to init Cipher", e
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(
                "Failed to init Cipher", e
            )
        } catch (e: InvalidKeyException) {
            throw RuntimeException(
                "Failed to init Cipher", e
            )
        }
    }

    companion object {
        /**
         * Base value for the mode numbers handed to listeners in onCreate, which pass 0, 1, 2, 3
         * and 6 added to it.
         */
        const val DEFAULT_MODE = 0


        @JvmStatic
        fun buildUserData(activity: SignupNew, signupdata: SIGNUPDATA): LOGINDATA {
            return LOGINDATA(
                signupdata.userid,
                signupdata.firstname,
                signupdata.lastname,
                signupdata.email,
                signupdata.mobile,
                signupdata.gender,
                signupdata.address,
                signupdata.city,
                signupdata.state,
                signupdata.country,
                signupdata.loyalty_no,
                signupdata.state_code,
                null,
                false,
                signupdata.access_token,
                signupdata.refresh_token,
                "",
                signupdata.dob,
                signupdata.infinity_access_token,
                signupdata.infinity_refresh_token
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first read of the lazy binding, so the layout is inflated here.
        setContentView(binding().root)
        // Must be assigned before initFingerprint, which reads keyguardManager in its lock-screen
        // check.
        keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        AppConstants.isFingarAdded = false


        try {
            // If the service is absent, as? yields null and !! throws. The catch below then skips
            // initFingerprint and leaves fingerprintManager uninitialised.
            fingerprintManager = (getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager)!!
            initFingerprint()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ZohoSalesIQ.showLauncher(false)
        singupVM = ViewModelProvider(this).get(SignupVm::class.java)
        // The activity is the LifecycleOwner, so updates reach the observers only while it is
        // started and stop when it is destroyed.
        singupVM.signupResultLiveData.observe(this, signupResultObserver)
        singupVM.errorLiveData.observe(this, errorObserver)

        binding().etPhone.addTextChangedListener(SwitchTextWatcher(
            binding().etPhone, 7))
        binding().tvLogin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding().tvTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        val specialCharacters: String = PrefsHelper.getString(activity, AppConstants.specialCharactersList)
        val upperFirstCase: String = getString(R.string.at_least)
        val uppercaseCase: String = getString(R.string.at_least_1_special_character)
        // Backslashes are removed only from the displayed text; the stored list is not changed.
        val lowerCase = "including (" + specialCharacters.replace("\\", "") + ")"

        val fontRegular = Typeface.createFromAsset(
            activity.getAssets(),
            "fonts/montserrat_regular.ttf"
        );
        val fontBold = Typeface.createFromAsset(
            activity.getAssets(),
            "fonts/montserrat_bold.ttf"
        );


        // The text is upperFirstCase, space, uppercaseCase, space, lowerCase. With lengths 8, 11
        // and 15, the total is 36. The first span covers 0 to 8 in regular, the second covers 8 to
        // 20 in bold (the space plus the middle phrase), and the third covers 20 to 36 in regular.
        // The end index of the third span equals the full length, so the offsets must change if
        // the separators do.
        val string = SpannableString("$upperFirstCase $uppercaseCase $lowerCase")
        string.setSpan(
            TypefaceSpanCompat(
                fontRegular,
                0
            ), 0, upperFirstCase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            TypefaceSpanCompat(
                fontBold,
                0
            ), upperFirstCase.length,
            upperFirstCase.length + uppercaseCase.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            TypefaceSpanCompat(
                fontRegular,
                0
            ), upperFirstCase.length + uppercaseCase.length + 1,
            upperFirstCase.length + uppercaseCase.length + 2 + lowerCase.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding().tvSpecialCharacters.text = string


        // When no userid is stored, stale first and last names held by preferencesHelper are
        // cleared before the form is used.
        if (PrefsHelper.getString(activity, "userid").isEmpty()) {
            preferencesHelper.setFirstName("")
            preferencesHelper.setLastName("")
        }

        // For a Google sign-in, the name fields are prefilled from AppConstants. The email field
        // is locked against focus and clicks only when a stored Google email exists; otherwise it
        // stays editable.
        if(PrefsHelper.getBoolean(activity, AppConstants.login_with_google)){
            binding().etFname.setText(AppConstants.g_given_name)
            binding().etLname.setText(AppConstants.g_family_name)
            if(preferencesHelper.readString(SecurePrefs.g_email).toString().isNotEmpty()){
                binding().etEmail.setText(preferencesHelper.readString(SecurePrefs.g_email).toString())
                binding().etEmail.isFocusable = false
                binding().etEmail.isFocusableInTouchMode = false
                binding().etEmail.isClickable = false
            }else {
                binding().etEmail.isFocusable = true
                binding().etEmail.isFocusableInTouchMode = true
                binding().etEmail.isClickable = true
            }
        }
        // Each view passes a DEFAULT_MODE offset (0, 1, 2, 3) to SignupClickListener2. The password
        // field uses 6 for both its focus listener and its text watcher.
        binding().tvLogin.setOnClickListener(SignupClickListener2(
            this,
            0
        ))

        binding().tvTerms.setOnClickListener(SignupClickListener2(
            this,
            DEFAULT_MODE + 1
        ))

        binding().couponLayout.setOnClickListener(SignupClickListener2(
            this,
            DEFAULT_MODE + 2
        ))

        binding().signUp.setOnClickListener(SignupClickListener2(
            this,
            DEFAULT_MODE + 3
        ));

        binding().etPassword.setOnFocusChangeListener(FocusChangeListener( this, DEFAULT_MODE+6))

        binding().etPassword.addTextChangedListener(SwitchTextWatcher(
            this, DEFAULT_MODE + 6))



    }


    /**
     * Builds the request from the form plus stored state, preferences and social login values.
     * Spaces are removed from the first name only. The literal "0" and empty strings fill fixed
     * positional slots of SignupReq.
     */
    fun registerUser() {
        val countryCode = AppConstants.countryCode
        val provi = PrefsHelper.getString(activity, "state")
        val p_cinema = Preference(
            PrefsHelper.getList(activity, "preferedcinema"),
            PrefsHelper.getList(activity, "preferedgenre"),
            PrefsHelper.getList(activity, "preferedlanguages")
        )
        // All three logs use the same tag, although they print the cinema, genre and language
        // preferences.
        Log.i("prefered cinema", PrefsHelper.getValue(activity, "preferedcinema").toString())
        Log.i("prefered cinema", PrefsHelper.getValue(activity, "preferedgenre").toString())
        Log.i("prefered cinema", PrefsHelper.getValue(activity, "preferedlanguages").toString())
        val signupReq = SignupReq(
            binding().etFname.getText().toString().replace(" ", ""),
            binding().etLname.getText().toString(),
            binding().etEmail.getText().toString(),
            binding().etPassword.getText().toString(),
            binding().etPhone.getText().toString(),
            "0",
            "0",
            "",
            "",
            "",
            "",
            "",
            "",
            PrefsHelper.getString(activity, "social"),
            PrefsHelper.getString(activity, "socialid"),
            p_cinema,provi,"5.29", "android"
        );

        // Without a network, nothing is sent and no message is shown. When a request is sent, the
        // progress dialog appears first, and the outcome arrives through the two LiveData
        // observers registered in onCreate.
        if (isNetworkAvailable(activity)) {
            showProgressDialog(activity)
            singupVM.signup("Basic <BASIC_AUTH_CREDENTIALS>", signupReq)
        }
    }



    /**
     * Read only by checkPassword: while true, the loader is hidden even when the email is
     * non-empty.
     */
    var isLoading = false

    /**
     * Shows linloader with a 300 ms slide from the top when the email is non-empty and nothing is
     * loading. In every other case, it hides the loader after a 300 ms delay, the same length as
     * the transition. Looper.myLooper()!! requires that this is called on a thread with a Looper,
     * such as the main thread.
     */
    fun checkPassword(email: String) {
        val transition = Slide(Gravity.TOP)
        transition.duration = 300
        transition.addTarget(R.id.linloader)
        TransitionManager.beginDelayedTransition(binding().loaderContainer, transition)
        if(email.isNotEmpty() && !isLoading){
            binding().linloader.visibility = View.VISIBLE
        }else{
            Handler(Looper.myLooper()!!).postDelayed({ binding().linloader.visibility = View.GONE

            }, 300)
        }
    }

    override fun onAuthenticated(`object`: FingerprintManager.CryptoObject?) {
        // Encrypts a test message with the cipher unlocked by the fingerprint.
        val cipher = `object`!!.cipher
        try {
            cipher.doFinal(secretMessage.toByteArray())
        } catch (e: BadPaddingException) {
            Toast.makeText(
                this,
                "Failed to encrypt the data with the generated key. "
                        + "Retry the purchase",
                Toast.LENGTH_LONG
            ).show()
            Log.e("FP", "Failed to encrypt the data with the generated key." + e.message)
        } catch (e: IllegalBlockSizeException) {
            Toast.makeText(
                this,
                "Failed to encrypt the data with the generated key. "
                        + "Retry the purchase",
                Toast.LENGTH_LONG
            ).show()
            Log.e("FP", "Failed to encrypt the data with the generated key." + e.message)
        }
    }




    /**
     * Continues the sign-up after a fingerprint step by sending the same request as the normal
     * flow.
     */
    fun proceedAfterFingerprint() {
        registerUser()
    }

    /**
     * Resolves the drawable against this activity's theme; for a valid resource ID, it may return
     * null.
     */
    fun loadDrawable(resource: Int): Drawable? {
        return ContextCompat.getDrawable(this, resource)
    }

}
