/*
 * Shows the list of special deals, preferring a copy saved in preferences and asking the server
 * only when no saved copy exists and the device is online. Both routes end in specialsObserver:
 * the saved response is passed to it directly, while server results arrive through the view
 * model's success LiveData, and failures go to errorObserver. Back navigation always returns to
 * HomeActivity rather than to whatever screen opened this one.
 */
package com.zentenia.marcus.theatres.specials

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpecialsBinding
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp
import com.zentenia.marcus.theatres.forgotpassword.SpecialsVM
import com.zentenia.marcus.theatres.homepage.HomeActivity
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.net.AppHelper
import app.ui.log.SpecialsAdapterListener
import app.ui.log.SpecialsClickListener
import offers.SpecialsLazyInitializer
import offers.SpecialsObserver

class SpecialsActivity : BaseActivity() {
    private var specials: List<Any?>? = null
    private val cachedSpecials = arrayListOf<Any?>()
    /**
     * Built on first access; onCreate first reads it in setContentView, so every later view
     * reference goes through that same instance.
     */
    private val binding: SpecialsBinding by lazy(SpecialsLazyInitializer(this, 1))
    private var selectedSpecials: ArrayList<Any?>? = null
    private var filteredItems: ArrayList<Any?>? = null
    private lateinit var specialsVM: SpecialsVM
    private val specialsObserver = SpecialsObserver(this, 1)
    private val clickCallback = SpecialsAdapterListener(this)
    private val errorObserver = SpecialsObserver(this, 0)
    override fun onBackPressed() {
        // Opening HomeActivity explicitly and finishing means back always lands on the home
        // screen; the transition set after finish animates this exit.
        startActivity(Intent(this@SpecialsActivity, HomeActivity::class.java))
        finish()
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        specialsVM = ViewModelProvider(this).get(SpecialsVM::class.java)
        try {//here is fetched the temporarily stored data of specialdeals
            val specials =
                PrefsHelper.readObject(applicationContext, SpecialResp::class.java, AppConstants.SPECIALS_KEY)
            // A null or differently typed result falls through to the network request, while a
            // saved response goes to the same observer the LiveData uses, so both paths are
            // handled by one piece of code.
            if (specials is SpecialResp) {
                specialsObserver.onChanged(specials)
            } else {
                // Offline with nothing saved, no request is made, no progress dialog is shown and
                // the list stays empty.
                if (AppHelper.isNetworkAvailable(this@SpecialsActivity)) {
                    AppHelper.showProgressDialog(this@SpecialsActivity)
                    val repository = specialsVM.apiClient
                    repository.apiClient.getspecialOffers("Basic <BASIC_AUTH_TOKEN>")
                        .enqueue(com.google.android.gms.internal.cast.b_2(repository, 4))
                }
            }
        } catch (exception: Exception) {
            // A failure reading the saved copy or starting the request is only logged, so the
            // button and list setup below still runs.
            exception.printStackTrace()
        }

        binding.backButton.setOnClickListener(SpecialsClickListener(this, 0))
        binding.homeButton.setOnClickListener(SpecialsClickListener(this, 1))
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip a full
        // layout pass on updates.
        binding.recyclerView.setHasFixedSize(true)
        val sGLM = LinearLayoutManager(this@SpecialsActivity,RecyclerView.VERTICAL,false)
        binding.recyclerView.layoutManager = sGLM

        // Observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
        specialsVM.successLiveData.observe(this, specialsObserver)
        specialsVM.errorLiveData.observe(this, errorObserver)
    }
    companion object{
        const val DEFAULT_INDEX = 0;
    }
}
