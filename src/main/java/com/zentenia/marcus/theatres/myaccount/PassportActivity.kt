/*
 * Shows a signed-in user's passports and lets them enroll a new one by typing or scanning a
 * number. onCreate sets the layout, gets PassportActivityVM, starts loadPassports, then wires
 * click listeners and observes the view model's passport and enrollment results, which go to the
 * handler objects. Views are resolved lazily through shared delegates, so they can only be read
 * after setContentView has run. Enrollment strips non-digits from the number field and calls the
 * view model only when exactly 18 digits remain. Each request carries the stored user id and an
 * authorization header from LoginNavigator.
 */
package com.zentenia.marcus.theatres.myaccount

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import com.moengage.core.Properties
import androidx.lifecycle.ViewModelProvider

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportReq
import com.zentenia.marcus.theatres.api.ApiModels.PassportReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest

import app.ui4.BaseActivity

import app.ui4.ApiHolder
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper

import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions


import app.net.AppHelper

import app.fnb.SwitchTextWatcher

import kotlin.jvm.internal.Ref

import app.myaccount.ui.AvailableRedemptionsSelector
import app.myaccount.ui.CardNameSelector
import app.myaccount.ui.EnrollPassportHandler
import app.myaccount.ui.ObserverAdapter
import app.myaccount.ui.PassportClickListener
import app.myaccount.ui.PassportRefreshListener
import app.myaccount.ui.PassportResponseHandler
import app.myaccount.ui.PassportViewProvider
import app.myaccount.ui.RedemptionPerDaySelector
import app.myaccount.ui.ResultDispatcher

import dialogs.DialogBuilder

class PassportActivity : BaseActivity() {
    /**
     * Assigned in onCreate before loadPassports runs; because the property is lateinit, any
     * earlier read throws.
     */
    lateinit var myVm: PassportActivityVM
    val tag = "PassportActivity"
    @JvmField
    var isActive = true
    /**
     * Each view is fetched on first access through a PassportViewProvider with its own index, then
     * cached by the Lazy, so the typed getters below only cast the stored value.
     */
    val passportEditTextDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 6))
    val helpTextViewDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 2))
    val backButtonDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 9))
    val passportListDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 8))
    val submitButtonDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 3))
    val rootLayoutDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 1))
    val emptyViewDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 10))
    val closeButtonDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 5))
    val enrollLayoutDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 7))
    val enrollButtonDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 0))
    val menuButtonDelegate: Lazy<Any?> = DialogBuilder.lazy(PassportViewProvider(this, 4))
    /**
     * Registered while the activity is being constructed, since AndroidX requires result launchers
     * to be registered before the activity reaches STARTED; scan results go to a ResultDispatcher.
     */
    val resultLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(ScanContract(), ResultDispatcher(this, 1) as ActivityResultCallback<ScanIntentResult>)
    @JvmField
    val loginCallback = PassportRefreshListener(this, 0)
    val logoutCallback = PassportRefreshListener(this, 2)
    val refreshTokenCallback = PassportRefreshListener(this, 1)

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun trackPassportViewClick(passList: List<*>) {
            val properties = Properties()
            properties.a(passList.size, "No of passports")
            properties.a(passList.joinToString(transform = CardNameSelector.CARD_NAME), "Passport Name")
            properties.a(passList.joinToString(transform = RedemptionPerDaySelector.REDEMPTION_PER_DAY), "Redemptions per day")
            properties.a(passList.joinToString(transform = AvailableRedemptionsSelector.AVAILABLE_REDEMPTIONS), "Available Redemptions")
            MoEngageTracker.trackEvent(properties, "Passport View Click")
        }
    }

    fun enrollPassport() {
        val input = passportEditText.text.toString()
        // Keep only the digits of the entered passport number
        val stringBuilder = StringBuilder()
        val length = input.length
        for (i in 0 until length) {
            val ch = input[i]
            if (Character.isDigit(ch)) {
                stringBuilder.append(ch)
            }
        }
        val digits = stringBuilder.toString()
        // For input "1234 5678-9012 3456 78" the filter keeps 18 digits and the request is sent;
        // 17 or 19 digits, or an empty field, show the toast instead and nothing is sent.
        if (digits.length > 0 && digits.length == 18) {
            AppHelper.showProgressDialog(this)
            val userId = PrefsHelper.getString(this, "userid")
            // Built from the user id saved under "userid", two fixed strings, and the cleaned
            // digits rather than the raw field text.
            val enrollPassportReq = EnrollPassportReq(userId, "5.29", "android", digits)
            val viewModel = myVm
            val apiInterface: ApiInterface = ApiHolder.apiClient
            val authorizationHeader = LoginNavigator.getAuthorizationHeader(this)
            viewModel.enrollPassport(enrollPassportReq, authorizationHeader)
        } else {
            Toast.makeText(this, "Passport number must be 18 digit", Toast.LENGTH_LONG).show()
        }
    }

    val enrollButton: Button
        get() = enrollButtonDelegate.value as Button

    val rootLayout: ConstraintLayout
        get() = rootLayoutDelegate.value as ConstraintLayout

    val submitButton: Button
        get() = submitButtonDelegate.value as Button

    val passportEditText: EditText
        get() = passportEditTextDelegate.value as EditText

    // The scanned passport number goes into the number field (read under this name by the scan result)
    fun getBarcodeTextView(): TextView = passportEditText

    fun loadPassports() {
        val apiInterface: ApiInterface = ApiHolder.apiClient
        // The stored access token is checked first. On one result the passports are requested at
        // once with a progress dialog; otherwise the refresh token is checked, which either starts
        // a refresh reported to refreshTokenCallback or signs the user out.
        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.ACCESS_TOKEN))) {
            AppHelper.showProgressDialog(this)
            val passportReq = PassportReq(PrefsHelper.getString(this, "userid"), "5.29", "android")
            myVm.addPassport(passportReq, LoginNavigator.getAuthorizationHeader(this))
        } else {
            val refreshTokenKey = AppConstants.REFRESH_TOKEN
            // Try to renew the session before giving up and signing out
            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, refreshTokenKey))) {
                LoginNavigator.refreshToken(this, RefreshTokenRequest(PrefsHelper.getString(this, refreshTokenKey)), refreshTokenCallback)
            } else {
                LoginNavigator.signOut(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passport)
        // Must come before loadPassports, which calls into myVm.
        myVm = ViewModelProvider(this).get(PassportActivityVM::class.java)
        loadPassports()
        (helpTextViewDelegate.value as TextView).setOnClickListener(PassportClickListener(this, 0))
        (menuButtonDelegate.value as ImageView).setOnClickListener(PassportClickListener(this, 1))
        (backButtonDelegate.value as ImageView).setOnClickListener(PassportClickListener(this, 2))
        // The clickable views all share one listener class, created with this activity and a
        // different index for each view.
        submitButton.setOnClickListener(PassportClickListener(this, 3))
        enrollButton.setOnClickListener(PassportClickListener(this, 4))
        (closeButtonDelegate.value as ImageView).setOnClickListener(PassportClickListener(this, 5))
        // Both results are observed with this activity as lifecycle owner, after the load has
        // already been requested.
        myVm.passportResult.observe(this, ObserverAdapter(0, PassportResponseHandler(this, 0)))
        // A mutable holder starting as an empty string, handed to the watcher together with index
        // 3.
        val objectRef = Ref.ObjectRef<String>()
        objectRef.element = ""
        passportEditText.addTextChangedListener(SwitchTextWatcher(objectRef, 3))
        myVm.enrollPassportResult.observe(this, ObserverAdapter(0, EnrollPassportHandler(this)))
    }
}
