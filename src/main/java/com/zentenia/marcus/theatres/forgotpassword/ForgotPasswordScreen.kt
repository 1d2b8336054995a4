/*
 * Shows the forgot-password screen and connects its view model's success and error LiveData to
 * observers that hold this activity. onCreate sets the content view and attaches the observers.
 * When the stored reward-number-login flag is true, it swaps the title and body text for the
 * reward-number strings. It also hides the chat launcher and sends back and submit clicks to one
 * listener type, told apart by index 0 and 1.
 */
package com.zentenia.marcus.theatres.forgotpassword

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zentenia.marcus.theatres.R
import com.zoho.salesiqembed.ZohoSalesIQ
import app.binding.ForgotPasswordBinding
import app.dialog.ForgotPasswordClickListener
import app.dialog.ForgotPasswordObserver
import app.fnb.ErrorObserver
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper

class ForgotPasswordScreen : BaseActivity() {
    lateinit var forgotPasswordVM: ForgotPasswordVM
    val binding by lazy { ForgotPasswordBinding.inflate(layoutInflater) }
    /**
     * Both observers are built when the activity is constructed and receive values only after
     * onCreate registers them with this lifecycle owner.
     */
    val successObserver = ForgotPasswordObserver(this)
    val errorObserver = ErrorObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        forgotPasswordVM = ViewModelProvider(this).get(ForgotPasswordVM::class.java)
        forgotPasswordVM.successLiveData.observe(this, successObserver)
        forgotPasswordVM.errorLiveData.observe(this, errorObserver)

        if (PrefsHelper.getBoolean(this, AppConstants.IS_REWARD_NUMBER_LOGIN)) {
            binding.tvTitle.setText(R.string.title_forgot_rewardno)
            binding.tvForgotContent.setText(R.string.email_detail)
        }
        ZohoSalesIQ.showLauncher(false)

        binding.tvBack.setOnClickListener(ForgotPasswordClickListener(this, 0))
        binding.btnSubmit.setOnClickListener(ForgotPasswordClickListener(this, 1))

        val tvTime = findViewById<TextView>(R.id.tvTime)
    }

}
