/*
 * Runs the first-launch walkthrough: a ViewPager of five slide layouts with a row of dots marking
 * the current page, plus skip and start controls. A preference flag, defaulting to true, decides
 * whether the walkthrough is needed at all. navigateNext either closes quietly, when a user id is
 * stored or the navigation source is "back", or clears that flag and opens EntryScreen. updateDots
 * rebuilds the indicator row from onboardLayouts, so that array must be assigned before it runs.
 * The pager adapter, the page-change listener and both click listeners are given this activity.
 */
package com.zentenia.marcus.theatres.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zentenia.marcus.theatres.R
import app.callbacks.OnboardingClickListener
import app.callbacks.OnboardingPagerAdapter
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.PrefsHelper
import app.ui4.WelcomePrefs
import app.ui2.PageChangeDispatcher
import com.zentenia.marcus.theatres.login.EntryScreen

class OnboardingActivity : BaseActivity() {
    private lateinit var viewPager: ViewPager
    lateinit var skipView: TextView
    lateinit var letsStarted: RelativeLayout
    private lateinit var layoutDots: LinearLayout
    lateinit var onboardLayouts: IntArray
    @JvmField var currentPage = 0
    private lateinit var pagerAdapter: OnboardingPagerAdapter
    private val pageChangeListener = PageChangeDispatcher(this, 3)
    private lateinit var prefsHelper: WelcomePrefs
    @JvmField var launchedOnce:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking the first run app
        prefsHelper = WelcomePrefs(this)

        // The flag defaults to true when absent, so a fresh install sees the walkthrough until
        // navigateNext stores false.
        if (!prefsHelper.prefs.getBoolean("IsFirstTimeLaunch",true)) {
            navigateNext()
            finish()
        }

        // Lets content draw behind the status bar, which is made transparent further down.
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags

        setContentView(R.layout.activity_onboarding)

        viewPager = findViewById(R.id.view_pager)
        layoutDots = findViewById(R.id.layoutDots)
        skipView = findViewById(R.id.tvSkip)
        letsStarted = findViewById(R.id.lets_started)

        // layouts of all welcome sliders
        onboardLayouts = intArrayOf(
            R.layout.onboard1,
            R.layout.onboard2,
            R.layout.onboard3,
            R.layout.onboard4,
            R.layout.onboard5

        )
        // Needs onboardLayouts already assigned, because the number of dots comes from its size.
        updateDots(currentPage)
        // Making notification bar transparent
        val window: Window = this.window
        // Without this flag the window does not draw the status bar background, and the
        // transparent colour below would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        pagerAdapter = OnboardingPagerAdapter(this)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)
        skipView.setOnClickListener(OnboardingClickListener(this, 0))

        letsStarted.setOnClickListener(OnboardingClickListener(this, 1))
    }
    /**
     * Each call clears the row and builds one dot per slide. For example, with currentPage 2 and
     * five slides, dots 0, 1, 3 and 4 take colorsInActive[2] and dot 2 takes colorsActive[2].
     * currentPage must be a valid index both into the slides and into each colour array.
     */
    fun updateDots(currentPage: Int) {
        val tvDots = arrayOfNulls<TextView>(onboardLayouts.size)
        val colorsActive = resources.getIntArray(R.array.array_dot_active)
        val colorsInActive = resources.getIntArray(R.array.array_dot_inactive)
        layoutDots.removeAllViews()

        for (i in tvDots.indices) {
            tvDots[i] = TextView(this)
            tvDots[i]?.text = Html.fromHtml("&#8226;")
            tvDots[i]?.textSize = 35f
            tvDots[i]?.setTextColor(colorsInActive[currentPage])
            layoutDots.addView(tvDots[i])
        }
        if (tvDots.isNotEmpty()) tvDots[currentPage]?.setTextColor(colorsActive[currentPage])
    }

    /**
     * Depends on prefsHelper, which is assigned in onCreate, so it cannot run before onCreate.
     */
    fun navigateNext() {
        try {
            val isMobileLogined = PrefsHelper.getPrefString(this, AppConstants.USER_KEY)

            // A stored user id means the user is already signed in, so this screen just closes
            // without opening anything or touching the first-launch flag.
            if (PrefsHelper.getPrefString(this,"userid").length > 0) {
                finish()
            } else {
                if (AppConstants.NAV_SOURCE == "back") {
                    finish()
                    // Reset after use so the "back" source applies to a single exit only.
                    AppConstants.NAV_SOURCE = ""
                } else {
                    val editor = prefsHelper.editor
                    // Storing first run in preferences
                    editor.putBoolean("IsFirstTimeLaunch", false)
                    // commit writes synchronously, so the flag is saved before EntryScreen starts.
                    editor.commit()
                    AppConstants.SHOW_ONBOARDING = false
                    AppConstants.SHOW_ENTRY = true
                    startActivity(Intent(applicationContext, EntryScreen::class.java))
                    finish()
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
    companion object{
        const val DEFAULT_INDEX = 0
    }
}
