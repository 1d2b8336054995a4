/*
 * Shows a booking-management screen with two tabs, voucher and gift-code entry fields, and apply
 * buttons. onCreate inflates the view binding, obtains MyAccountVM and subscribes three observers
 * to its booking-cancellation, food-and-drinks-cancellation and error-message results. Tab
 * selection and both button clicks are handed to listener objects built with this activity.
 */
package com.zentenia.marcus.theatres.myaccount.managebooking

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.ManageBookingBinding
import app.booking.ui.ManageBookingClickListener
import app.booking.ui.ManageBookingObserver
import app.ui4.BaseActivity
import com.google.android.material.tabs.l_2
import com.zentenia.marcus.theatres.myaccount.MyAccountVM

class ManageBookingActivity : BaseActivity() {
    /**
     * Lazy, so inflation waits until setContentView first reads it in onCreate, when
     * layoutInflater is available.
     */
    val binding: ManageBookingBinding by lazy {
        ManageBookingBinding.inflate(layoutInflater)
    }
    lateinit var myAccountVM: MyAccountVM
    val activity = this
    val accountObserver = ManageBookingObserver(this, 0)
    val balanceObserver = ManageBookingObserver(this, 1)
    val messageObserver = ManageBookingObserver(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and keeps its results.
        myAccountVM = ViewModelProvider(this)[MyAccountVM::class.java]

        // Observers registered with this lifecycle owner get updates only while the activity is at
        // least started and are removed on destroy.
        myAccountVM.bookingCancellationResult.observe(this, accountObserver)
        myAccountVM.fnbCancellationResult.observe(this, balanceObserver)
        myAccountVM.errorMessage.observe(this, messageObserver)

        val tabLayout = binding.tabLayout
        tabLayout.addTab(tabLayout.newTab().apply {
            text = "Movie Tickets"
        })
        tabLayout.addTab(tabLayout.newTab().apply {
            text = "Food and Drinks"
        })
        //for uppercase
        binding.etVoucherCode.filters = arrayOf(
            InputFilter.AllCaps()
        )
        binding.etGiftCode.filters = arrayOf(
            InputFilter.AllCaps()
        )

        // Checked once here: the gift button gets a listener only if the gift-card layout is
        // visible as inflated.
        if(binding.giftCardLayout.visibility == View.VISIBLE){
            binding.applyGiftButton.setOnClickListener(ManageBookingClickListener(this, 0))
        }

        binding.tabLayout.addOnTabSelectedListener(l_2(this, 4))
        binding.applyButton.setOnClickListener(ManageBookingClickListener(this, 1))
    }

    companion object{
        const val INITIAL_TAB = 0
    }
}
