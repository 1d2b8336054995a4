/*
 * Shows a maintenance screen configured by intent extras: an optional image, an optional action
 * button with its label, and an override for that button's visibility. The button's state is
 * settled in order, first by the URL extra and then by the visibility extra, which wins whenever
 * it is present. Any exception while reading the extras hides the button. Two view model LiveData
 * streams, errors and version data, are observed through separate VersionCheckObserver instances.
 */
package com.zentenia.marcus.theatres.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import app.adapter.VisibilityRunnable
import app.callbacks.MaintenanceClickListener
import app.callbacks.VersionCheckObserver
import app.callbacks.ViewLookupAction
import app.ui4.BaseActivity

class MaintananceActivity : BaseActivity() {
    private var maintenanceImg: String = ""
    @JvmField var maintenanceUrl: String = ""
    @JvmField val self = this
    /**
     * Views are looked up lazily, so none of them may be touched before setContentView in
     * onCreate.
     */
    val imageView: ImageView by lazy(ViewLookupAction(this, 1))
    private val actionView: TextView by lazy(ViewLookupAction(this, 2))
    private val maintenanceButton: TextView by lazy(ViewLookupAction(this, 0))

    private val splashObserver = VersionCheckObserver(this, 0)
    private val maintenanceObserver = VersionCheckObserver(this, 1)
    private lateinit var splashVM: SplashVM

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.zentenia.marcus.theatres.R.layout.activity_maintanance)
        splashVM = ViewModelProvider(this).get(SplashVM::class.java)
        splashVM.errorLiveData.observe(this, splashObserver)
        splashVM.versionLiveData.observe(this, maintenanceObserver)

        actionView.setOnClickListener(MaintenanceClickListener(this, 0))

        try {
            // With no extras at all, the !! throws, and the catch below hides the button and skips
            // every remaining check.
            if (intent.extras!!["maintenance_img"] != null) {
                maintenanceImg = intent.extras?.getString("maintenance_img")!!
                Glide.with(self).load(maintenanceImg).into(imageView)
                // Runs on the main looper one second after the image load is requested.
                Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 23), 1000)
            }

            if (intent.hasExtra("maintenance_url")) {
                maintenanceUrl = intent.getStringExtra("maintenance_url").toString()
                if (maintenanceUrl.equals("", true)) {
                    maintenanceButton.visibility = View.GONE
                } else {
                    maintenanceButton.text = intent.extras!!.getString("maintenance_btn_label")
                    maintenanceButton.setOnClickListener(MaintenanceClickListener(this, 1))
                }
            } else {
                maintenanceButton.visibility = View.GONE
            }

            // Checked last so it overrides the URL-based result; a value of "1" shows the button
            // with its label even when no URL listener was attached.
            if (intent.hasExtra("maintenance_btn_visibility")) {
                if (intent.extras!!.getString("maintenance_btn_visibility") == "1") {
                    maintenanceButton.visibility = View.VISIBLE
                    maintenanceButton.text = intent.extras!!.getString("maintenance_btn_label")
                } else {
                    maintenanceButton.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            Log.i("maintanance Page Error", ex.toString())
            // Falls back to a hidden button so a half-configured action is never shown after a
            // failure.
            maintenanceButton.visibility = View.GONE
        }
    }
}
