/*
 * Offline screen that lets the user retry the connection or open the cached cards. onCreate wires
 * both retry views to retryConnection and loads the offline image. retryConnection leaves this
 * screen only once the system reports an active network that is connected.
 */
package com.zentenia.marcus.theatres.utils

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.splash.SplashScreen
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.NoInternetClickListener

/**
 * Two views (rlNoInternet, imNoInternet) retry the connectivity check on tap; rlMmrcard opens the
 * saved cards (MMRCardActivity).
 */
class NoInternetActivity : BaseActivity() {

    /**
     * Lazy lookups resolve on first use, which is inside onCreate after setContentView has run.
     */
    val clickableText by lazy { findViewById<TextView>(R.id.rlNoInternet) }
    val animatedImage by lazy { findViewById<ImageView>(R.id.imNoInternet)  }
    lateinit var ivNoInternet: ImageView
    lateinit var rlMmrcard: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_internet)

        ivNoInternet = findViewById(R.id.ivNoInternet)
        rlMmrcard = findViewById(R.id.rlMmrcard)

        clickableText.setOnClickListener {
            retryConnection(this)
        }

        animatedImage.setOnClickListener {
            retryConnection(this)
        }

        Glide.with(this@NoInternetActivity)
            .load(R.drawable.nointernet_new)
            .into(ivNoInternet)

        rlMmrcard.setOnClickListener(NoInternetClickListener(this, 2))
    }

    /**
     * Callers pass this activity, so noInternet and the implicit receiver are the same instance.
     */
    fun retryConnection(noInternet: NoInternetActivity) {
        val conMgr =
            noInternet.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = conMgr.activeNetworkInfo
        // No active network, or a network not yet connected, leaves the screen as it is; the user
        // can tap again.
        if (netInfo != null) {
            if (netInfo.isConnected) {
                animatedImage.clearAnimation()
                // With launchSplashOnReconnect set, the app restarts at SplashScreen; otherwise
                // finishing returns to the activity below this one in the task.
                if (AppConstants.launchSplashOnReconnect) {
                    val intent = Intent(noInternet, SplashScreen::class.java)
                    noInternet.startActivity(intent)
                    noInternet.finish()
                } else {
                    finish()
                }
            }
        }
    }
}
