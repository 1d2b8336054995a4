/*
 * Collects an email address and passes it to LoginVM.validateEmail, together with this activity
 * and DEFAULT_MODE, when Continue is tapped. The view model's loginData and errorData are watched
 * by two LoginObserver instances, created with 0 and 1. The back button closes the screen.
 */
package com.zentenia.marcus.theatres.login

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.binding.EmailScreenBinding
import app.login.LoginObserver
import com.zentenia.marcus.theatres.R
import app.ui4.BaseActivity

class EnterEmailScreen:BaseActivity(){

    val binding by lazy { EmailScreenBinding.inflate(layoutInflater) }

    lateinit var screen:EnterEmailScreen
    @JvmField val context: EnterEmailScreen = this

    lateinit var loginVM: LoginVM

    private val loginStatusObserver = LoginObserver(this, 1)

    private val loginObserver = LoginObserver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        screen = this

        loginVM = ViewModelProvider(this).get(LoginVM::class.java)

        // Both observers are registered with this activity as owner before any click can start
        // validation, so its results reach them.
        loginVM.loginData.observe(this,loginObserver)
        loginVM.errorData.observe(this,loginStatusObserver)


        val ivBack = findViewById<View>(R.id.ivBack) as ImageView

        binding.btnContinue.setOnClickListener {
            loginVM.validateEmail(binding.etEmail.text.toString(),screen, DEFAULT_MODE)


        }
        binding.btnBack.setOnClickListener {
                finish()
            }

    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
