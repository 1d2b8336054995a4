/*
 * Builds the subscriber dashboard from cached preference data: plan name, membership number, QR
 * code, renewal or end date, credit counts, filtered now-showing posters and the upcoming and
 * watched booking lists. onCreate reads three cached objects through PrefsHelper, fills the views
 * directly, and wires click, tab and touch listeners to helper classes that receive this activity.
 * Network work goes through the shared MyAccountVM, whose four LiveData results are observed by
 * DashboardObserver instances told apart by an integer mode. The same activity's fields are read
 * by those helpers and by the static cancelBooking, so onCreate must run first. onResume and
 * onPause toggle the support chat launcher from two preference flags.
 */
package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.serial.ChatPushUtils
import app.ui4.BaseActivity
import app.adapter.ClickHandler
import app.adapter.BookingListAdapter
import com.google.gson.Gson
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CancelBookingReq
import com.zentenia.marcus.theatres.api.ApiModels.injin.ExhibitorsMessageReq
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.ComingUp
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import com.zoho.salesiqembed.ZohoSalesIQ
import app.booking.dialogs.ContactClickListener
import app.ui.CancelPopup
import app.ui.DashboardClickListener
import app.ui.DashboardObserver
import app.ui.DashboardTabListener
import app.ui.GestureTouchListener
import app.ui.RecentBookingAdapter
import app.ui.TokenRefreshCallback
import app.binding.ActivityDashboardBinding
import app.net.AppHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import app.greeting.GreetingMovieAdapter
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import app.ui4.BrightnessManager

class MovieFlexDashboardActivity : BaseActivity() {

    companion object {
        /**
         * Mode passed to DashboardClickListener for the next-plan button; the bookings button uses
         * mode 1 instead.
         */
        const val DEFAULT_INT = 0

        /**
         * Reads the activity's context and myAccountVM, so it can only run after onCreate has set
         * both. Offline, it returns without showing anything; online, it shows a progress dialog
         * and asks the view model for cancelled bookings, whose result arrives on
         * canceledBookingsResult and so reaches accountObserver.
         */
        @JvmStatic
        fun cancelBooking(context: MovieFlexDashboardActivity) {

            if (AppHelper.isNetworkAvailable(context.context)) {
                val deviceinfoString =
                    PrefsHelper.getString(context.context, "userid");
                // The request carries fixed platform and version strings plus the user id stored
                // under "userid".
                val cancelBookingReq = CancelBookingReq(
                    "android",
                    "5.29",
                    deviceinfoString

                )
                AppHelper.showProgressDialog(context.context)
                context.myAccountVM.getCancelledBookings(
                    LoginNavigator.getAuthorizationHeader(
                        context.context
                    ),
                    cancelBookingReq
                )
            }
        }
    }

    /**
     * Inflated on first access, which happens in setContentView during onCreate, so the layout
     * inflater is ready by then.
     */
    val binding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }
    lateinit var mAdapter: GreetingMovieAdapter
    lateinit var watchedAdapter: BookingListAdapter
    lateinit var canceledAdapter: BookingListAdapter
    lateinit var recentAdapter: RecentBookingAdapter

    lateinit var myAccountVM: MyAccountVM
    /**
     * Set to this activity at the start of onCreate; the helpers and cancelBooking use it instead
     * of this.
     */
    lateinit var context: Context
    /**
     * Both support flags are read in onResume, so they are only initialised once the activity has
     * resumed; onPause can read enableSupport because it always follows an onResume.
     */
    lateinit var enable_subscription_support: String
    lateinit var enableSupport: String
    lateinit var prefernceHelper: SecurePrefs
    /**
     * Filled by updateSubscriptionPlan before it makes any network or sign-out call, so code
     * holding this activity can read the plan being switched to.
     */
    @JvmField var planName = ""
    @JvmField var periodStartDate = ""
    @JvmField var price = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        context = this@MovieFlexDashboardActivity

        prefernceHelper = SecurePrefs(this)
        // Get the ViewModel

        myAccountVM =  ViewModelProvider(this).get(MyAccountVM::class.java)

        // The observers are declared as properties at the end of the class, but property
        // initialisers run during construction, so all of them exist before onCreate registers
        // them here.
        myAccountVM.canceledBookingsResult.observe(this, accountObserver)
        myAccountVM.cancelTicketBookingResult.observe(this, upcomingObserver)


        // Receives the outcome of sendExhibitorsMessage from updateSubscriptionPlan.
        myAccountVM.exhibitorsMessageResult.observe(this, historyObserver)

        myAccountVM.errorMessage.observe(this, errorObserver)

        // Only these two tabs are added; their order matters because the loop below styles index 0
        // as selected and the tab listener is given the account data to switch lists.
        binding.tabLayout.addTab(binding.tabLayout.newTab().also {

            it.text = "Watched Movies"
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().also {
            it.text = "Canceled Movies"



        })
        // Give every tab a custom text view styled by selection state
        for (i in 0..binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            // getTabAt returns null for an index with no tab, and let skips those.
            tab?.let {
                val customView = LayoutInflater.from(context)
                    .inflate(R.layout.tab_item, binding.tabLayout, false) as TextView
                customView.text = it.text
                customView.setTextAppearance(
                    context,
                    if (i == 0) R.style.MineCustomTabText_Selected else R.style.MineCustomTabTextUnselect
                )
                it.customView = customView
            }
        }


        // The non-null cast means the dashboard needs a cached subscription summary; the account
        // response below is cast as nullable and checked later.
        val summary =
            PrefsHelper.getObject<SubscriptionSummary>(this, SubscriptionSummary::class.java, AppConstants.SUBSCRIPTION_SUMMARY) as SubscriptionSummary
        val homeMoviePosterResp =
            PrefsHelper.getObject<HomeMoviePosterResp>(context, HomeMoviePosterResp::class.java, AppConstants.HOME_MOVIE_POSTERS) as HomeMoviePosterResp
        val myAccoutnresp =
            PrefsHelper.getObject<MyAccountResp>(context, MyAccountResp::class.java, AppConstants.MY_ACCOUNT) as MyAccountResp?;

        binding.tvMmrNumber.text = prefernceHelper.getValue(SecurePrefs.MMR_NUMBER).toString()
        binding.tvMmrLabel.text = summary.data.planname + " & Magical Movie Rewards number"
        binding.tvCreditsLabel.text = summary.data.planname + " Credits"
        binding.tvPlanName.text = summary.data.planname
        // The plan name is also pushed as a chat user attribute, alongside the status and renewal
        // attributes set further down.
        ChatPushUtils.setUserAttribute("subscription_plan",summary.data.planname)

        // The next-plan request and its button are only wired when the global flag allows it; the
        // request is sent only when the name, start date and price of the next plan are all
        // present, but the button listener is attached whenever a next plan exists.
        if (AppConstants.showPlanUpdate) {
            if (summary.data != null && summary.data.nextplan != null) {
                if (summary.data.nextplan
                        .planname != null && summary.data.nextplan
                        .periodstartdate != null && summary.data.nextplan
                        .price != null
                ) {


                    updateSubscriptionPlan(
                        summary.data.nextplan.planname,
                        summary.data.nextplan.periodstartdate,
                        summary.data.nextplan.price
                    )
                }
                binding.nextPlanButton.setOnClickListener(DashboardClickListener(this, DEFAULT_INT))
            }
        }

        // Strip the data URI prefixes before decoding the QR code image
        val qrcode = summary.data.qrcode.replace("data:image/png;base64,", "")
            .replace("data:image/jpeg;base64,", "").replace("data:image/jpg;base64,", "")

        // Decodes the base64 text left after removing any png, jpeg or jpg data URI prefix;
        // BitmapFactory returns null if the bytes are not an image, and that bitmap is handed to
        // the QR button handler as is.
        val decodedString = Base64.decode(qrcode, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        binding.qrCodeButton.setOnClickListener(ClickHandler(summary, this, decodedByte, 3))

        // A cancelled subscription shows its period end date; any other value shows the next
        // recurring date and marks the status Active.
        if (summary.data.cancelled == "1") {

            // Both branches reformat an ISO-style yyyy-MM-dd date into day, short month name and
            // year; SimpleDateFormat without a locale uses the device default, so the month name
            // follows the device language.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val periodenddatedata = inputFormat.parse(summary.data.periodenddate)
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            val periodenddate = outputFormat.format(periodenddatedata)
            ChatPushUtils.setUserAttribute("subscription_status","Cancelled")
            binding.tvSubscriptionStatus.text = "Your subscription will end on $periodenddate"

        } else {


            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val nextrecurringdate = inputFormat.parse(summary.data.nextrecurringdate)
            val outputFormat = SimpleDateFormat("dd MMM yyyy")
            val nextrecurringdate2 = outputFormat.format(nextrecurringdate)
            ChatPushUtils.setUserAttribute("subscription_renewal_date",nextrecurringdate2)
            ChatPushUtils.setUserAttribute("subscription_status","Active")
            binding.tvSubscriptionStatus.text = "Your subscription will renew on $nextrecurringdate2"
        }
        // Each credit entry is checked for both types. For example credits [SC with 5 remaining,
        // CC with 2 remaining] sets the SC text to 5 on the first pass and shows the CC layout
        // with 2 on the second; with several CC entries the last one's count is what remains
        // shown.
        for (i in 0 until summary.data.credits.size) {
            if (summary.data.credits.get(i).type.uppercase(Locale.ROOT) == "SC") {


                // When the plan id equals the stored cinema id the SC count is shown as an
                // infinity sign at the larger size; otherwise the remaining count at the smaller
                // size.
                if (summary.data.planid == LoginNavigator.getStoredCinemaId()) {
                    binding.tvScCredits.text = "∞"
                    binding.tvScCredits.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._22sdp))
                } else {
                    binding.tvScCredits.text = summary.data.credits.get(i).totalremainingcredits.toString()
                    binding.tvScCredits.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sdp))
                }

            }

            // The CC layout is shown when any credit entry is CC, and hidden only when none is.
            if (summary.data.credits.get(i).type.uppercase(Locale.ROOT) == "CC") {
                binding.ccCreditsLayout.visibility = View.VISIBLE

                    binding.tvCcCredits.text = summary.data.credits.get(i).totalremainingcredits.toString()


            } else if (summary.data.credits.none { it.type.uppercase(Locale.ROOT) == "CC" }) {
                binding.ccCreditsLayout.visibility = View.GONE
            }
        }

        // Counts watched bookings paid with subscription tickets: last_seen entries whose
        // sub_tickets is "1", skipping ones already in the list by equals. With no cached account
        // data, or no such entries, the count shows 0.
        if (myAccoutnresp != null) {
            val sublst = ArrayList<LastSeen>()


            for (i in 0 until myAccoutnresp.DATA.booking_history.last_seen.size) {
                if (myAccoutnresp.DATA.booking_history.last_seen.get(i).sub_tickets == "1") {
                    if (!sublst.contains(myAccoutnresp.DATA.booking_history.last_seen.get(i))) {
                        sublst.add(myAccoutnresp.DATA.booking_history.last_seen.get(i))
                    }
                }
            }
            if (sublst.isNotEmpty()) {
                binding.tvWatchedCount.text = sublst.size.toString()
            } else {
                binding.tvWatchedCount.text ="0"

            }
        } else {
            binding.tvWatchedCount.text ="0"
        }
        binding.bookingsButton.setOnClickListener(DashboardClickListener(this, 1))

        // Everything from here to the catch shares one try; any exception inside is printed and
        // the rest of the block is skipped, while the chat attributes after it still run.
        try {

            binding.rvNowShowing.isNestedScrollingEnabled = false
            binding.rvNowShowing.setHasFixedSize(true)
            binding.rvNowShowing.layoutManager = GridLayoutManager(context, 2)


            // If the cached now_showing list is empty nothing in this branch runs, so the
            // now-showing section keeps its layout visibility.
            if (homeMoviePosterResp.DATA.movies.now_showing.isNotEmpty()) {
                val nowShowingFilterlst = ArrayList<NowShowing>()

                for (i in 0 until (homeMoviePosterResp.DATA.movies.now_showing).size) {
                    // This condition does not depend on i, so either every movie flagged
                    // show_movieflexPlus "1" is kept or the filtered list stays empty and the
                    // section is hidden below.
                    if (PrefsHelper.getString(
                            context,
                            AppConstants.PLAN_ID
                        ) == LoginNavigator.getStoredCinemaId() && PrefsHelper.getString(
                            context,
                            AppConstants.MOVIEFLEX_PLUS
                        ) == "1"
                    ) {
                        if (homeMoviePosterResp.DATA.movies.now_showing.get(i)
                                .show_movieflexPlus == "1"
                        ) {
                            if (!nowShowingFilterlst.contains(homeMoviePosterResp.DATA.movies.now_showing.get(i))) {
                                nowShowingFilterlst.add(homeMoviePosterResp.DATA.movies.now_showing.get(i))

                            }
                        }
                    }
                }
                if (nowShowingFilterlst.isNotEmpty()) {


                    // At most four posters go into the grid; with, say, 6 matches the first 4 are
                    // shown and the more button becomes visible, with 4 or fewer all are shown and
                    // it is hidden.
                    if(nowShowingFilterlst.size>4){
                        binding.nowShowingMoreLayout.visibility=View.VISIBLE

                        val nowShowingFilterlst2nd = ArrayList<NowShowing>()

                        for ( i in 0 until 4){
                            nowShowingFilterlst2nd.add(nowShowingFilterlst.get(i))
                        }

                        mAdapter =
                            GreetingMovieAdapter(
                                nowShowingFilterlst2nd,
                                 context
                            )

                        binding.rvNowShowing.adapter = mAdapter

                    } else {
                        binding.nowShowingMoreLayout.visibility=View.GONE
                        mAdapter =
                            GreetingMovieAdapter(nowShowingFilterlst, context)

                        binding.rvNowShowing.adapter = mAdapter
                    }

                    // This list is new and empty; the more button's handler gets it together with
                    // the full filtered list and mode 4.
                    val nowShowingFilterlst2nd = ArrayList<NowShowing>()
                    binding.nowShowingMoreButton.setOnClickListener(
                        ClickHandler(
                            nowShowingFilterlst,
                            nowShowingFilterlst2nd,
                            this,
                              4
                        )
                    )
                    // The touch listener passes the tapped position, which indexes
                    // nowShowingFilterlst; that works for the grid because the shown items are the
                    // first entries of that list in the same order.
                    binding.rvNowShowing.addOnItemTouchListener(
                        GestureTouchListener(context) {

                            try {

                                // The poster and name go into shared AppConstants fields and the
                                // name into preferences, while the id, the full filtered list and
                                // the tapped item travel as intent extras, the lists serialised
                                // with Gson.
                                AppConstants.selectedMoviePoster = nowShowingFilterlst.get(it).poster
                                AppConstants.selectedMovieName = nowShowingFilterlst.get(it).name
                                val intent = Intent(context, MovieSelectionActivity::class.java)
                                intent.putExtra(
                                    "id", nowShowingFilterlst.get(it).id.toString()
                                )
                                PrefsHelper.putString(
                                    context,
                                    AppConstants.MOVIE_NAME,
                                    nowShowingFilterlst.get(it).name.toString()
                                )

                                // The tapped item is given the selected cinema before it is
                                // serialised, so the extra carries it.
                                nowShowingFilterlst.get(it).select_cinema =
                                    prefernceHelper.getValue(SecurePrefs.SELECTED_CINEMA).toString()
                                intent.putExtra(
                                    "nowShowingNames", Gson().toJson(nowShowingFilterlst)
                                )
                                intent.putExtra(
                                    AppConstants.NOW_SHOWING_ITEM,
                                    Gson().toJson(nowShowingFilterlst.get(it))
                                )

                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } )
                } else {
                    binding.nowShowingLayout.visibility = View.GONE
                }
            }




            binding.rvComingUp.isNestedScrollingEnabled = false
            binding.rvComingUp.setHasFixedSize(true)

            val linearLayoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvComingUp.layoutManager = linearLayoutManager
            // The !! throws when no account response was cached; that exception is caught by the
            // surrounding try and the lists below are not set up.
            if (myAccoutnresp!!.STATUS) {
                // Upcoming bookings use the same sub_tickets "1" filter with duplicate removal as
                // the watched count; the list is shown only when something survives the filter,
                // otherwise the empty text is.
                if (myAccoutnresp.DATA.booking_history.coming_up.isNotEmpty()) {
                    val lst = ArrayList<ComingUp>()


                    for (i in 0 until myAccoutnresp.DATA.booking_history.coming_up.size) {
                        if (myAccoutnresp.DATA.booking_history.coming_up.get(i).sub_tickets == "1") {
                            if (!lst.contains(myAccoutnresp.DATA.booking_history.coming_up.get(i))) {
                                lst.add(
                                    myAccoutnresp.DATA
                                        .booking_history
                                        .coming_up
                                        .get(i)
                                )
                            }
                        }
                    }

                    if (lst.isNotEmpty()) {
                        binding.rvComingUp.visibility = View.VISIBLE
                        binding.tvNoComingUp.visibility = View.GONE
                        // Each upcoming booking is given the CancelPopup listener, which also
                        // holds this activity.
                        recentAdapter =
                            RecentBookingAdapter(
                                lst,
                                     context,
                                movieClickListener,
                                prefernceHelper
                            )

                        binding.rvComingUp.adapter = recentAdapter
                    } else {
                        binding.rvComingUp.visibility = View.GONE
                        binding.tvNoComingUp.visibility = View.VISIBLE

                    }
                } else {
                    binding.rvComingUp.visibility = View.GONE
                    binding.tvNoComingUp.visibility = View.VISIBLE

                }
            } else {
                binding.rvComingUp.visibility = View.GONE
                binding.tvNoComingUp.visibility = View.VISIBLE

            }

            binding.rvWatched.isNestedScrollingEnabled = false
            binding.rvWatched.setHasFixedSize(true)

            val linearLayoutManager2 = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            binding.rvWatched.layoutManager = linearLayoutManager2


            binding.rvCanceled.isNestedScrollingEnabled = false
            binding.rvCanceled.setHasFixedSize(true)

            val linearLayoutManager3 = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            binding.rvCanceled.layoutManager = linearLayoutManager3

            // The watched list starts on screen and the canceled list hidden, matching the first
            // tab being styled as selected.
            if (myAccoutnresp.STATUS) {
                if (myAccoutnresp.DATA.booking_history.last_seen.isNotEmpty()) {
                    val lst2 = ArrayList<LastSeen>()


                    for (i in 0 until myAccoutnresp.DATA.booking_history.last_seen.size) {
                        if (myAccoutnresp.DATA.booking_history.last_seen.get(i).sub_tickets == "1") {
                            if (!lst2.contains(myAccoutnresp.DATA.booking_history.last_seen.get(i))) {
                                lst2.add(
                                    myAccoutnresp.DATA
                                        .booking_history
                                        .last_seen
                                        .get(i)
                                )
                            }
                        }
                    }
                    // lst2 repeats the filter used for the watched count above, so the list size
                    // here equals that count.
                    if (lst2.isNotEmpty()) {
                        binding.rvCanceled.visibility = View.GONE

                        binding.rvWatched.visibility = View.VISIBLE
                        binding.tvNoMovies.visibility = View.GONE
                        // Mode 2 is the value passed for the watched list.
                        watchedAdapter = BookingListAdapter(lst2, context, 2)
                        binding.rvWatched.adapter = watchedAdapter

                    } else {

                        binding.rvWatched.visibility = View.GONE
                        binding.rvCanceled.visibility = View.GONE

                        binding.tvNoMovies.visibility = View.VISIBLE
                        binding.tvNoMovies.text = this@MovieFlexDashboardActivity.getString(R.string.no_watched_movies)

                    }
                } else {
                    binding.rvWatched.visibility = View.GONE
                    binding.rvCanceled.visibility = View.GONE
                    binding.tvNoMovies.visibility = View.VISIBLE
                    binding.tvNoMovies.text = this@MovieFlexDashboardActivity.getString(R.string.no_watched_movies)

                }

                // The tab listener is only added when STATUS is true, so with a failed account
                // response tab changes do not switch lists.
                binding.tabLayout.addOnTabSelectedListener(
                    DashboardTabListener(
                        this,
                        myAccoutnresp
                    )
                )
            } else {

                // Here the empty text is made visible but its text is not set in this branch.
                binding.rvWatched.visibility = View.GONE
                binding.tvNoMovies.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The chat identity comes from secure preferences; the attributes set after it depend on
        // whether a membership number is stored.
        ChatPushUtils.setUniqueId(prefernceHelper.getValue(SecurePrefs.UNIQUE_ID).toString())
        ChatPushUtils.setAlias(prefernceHelper.getValue(SecurePrefs.ALIAS).toString())

        val mmrnumber =prefernceHelper.getValue(SecurePrefs.MMR_NUMBER).toString()

        // A blank membership number also overwrites subscription_status with NA, replacing the
        // Active or Cancelled value set earlier in onCreate, so this must stay after the date
        // block.
        if(mmrnumber.isNotBlank()){
            ChatPushUtils.setUserAttribute("mmr_number",mmrnumber)
            ChatPushUtils.setUserAttribute("mmr_user","yes")
        }else {
            ChatPushUtils.setUserAttribute("mmr_number","NA")
            ChatPushUtils.setUserAttribute("mmr_user","no")
            ChatPushUtils.setUserAttribute("subscription_status","NA")

        }

        ChatPushUtils.setUserAttribute("preferred_cinema_name", PrefsHelper.getPreference(this, "preferedcinema").toString()
        )
        ChatPushUtils.setUserAttribute("recent_selected_cinema",
            PrefsHelper.getString(this, "MOECinema Name")
        )


        binding.supportButton.setOnClickListener(ContactClickListener(2))

    }


    override fun onDestroy() {
        super.onDestroy()
        // Screen brightness is reset through BrightnessManager when this activity is destroyed.
        BrightnessManager.resetBrightness(this)

    }


    override fun onPause() {
        super.onPause()
        // Leaving the screen shows the chat launcher again if general support is enabled, undoing
        // the hiding done in onResume for subscription support.
        if (enableSupport == "1") {

            ZohoSalesIQ.showLauncher(true)
        }
    }

    override fun onBackPressed() {

        // backToHome is a one-shot flag: it is cleared before finishing so a later back press
        // takes the default path, and the slide animation is applied after finish so it covers the
        // exit.
        if (AppConstants.backToHome) {
            val in_ = Intent(this@MovieFlexDashboardActivity, HomeActivity::class.java)
            startActivity(in_)
            AppConstants.backToHome = false
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are re-read on every resume, so a change to them takes effect when the user
        // returns to this screen.
        enable_subscription_support =
            PrefsHelper.getString(this, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT)
        enableSupport = PrefsHelper.getString(this, AppConstants.ENABLE_SUPPORT)
        // With subscription support on, the floating launcher is hidden; with it off, the in-page
        // support button is hidden and the launcher is shown only if general support is on.
        if (enable_subscription_support == "1") {
            ZohoSalesIQ.showLauncher(false)
        } else {
            binding.supportButton.visibility = View.GONE

            if (enableSupport == "1") {
                ZohoSalesIQ.showLauncher(true)
            }
        }
    }


    /**
     * Called from onCreate when a complete next plan exists. The three values are stored first,
     * then the outcome depends on LoginNavigator.isTokenExpired: true for the access token sends
     * the message at once; otherwise true for the refresh token starts a refresh whose result goes
     * to refreshTokenCallback; otherwise the user is signed out.
     */
    fun updateSubscriptionPlan(planName: String, periodStartDate: String, price: String) {
        this.planName = planName
        this.periodStartDate = periodStartDate
        this.price = price
        if (LoginNavigator.isTokenExpired(
                PrefsHelper.getString(
                    context,
                    AppConstants.ACCESS_TOKEN
                )
            )
        ) {
            // The message type string tells the request it is a plan-update message; its result
            // arrives on exhibitorsMessageResult, observed by historyObserver.
            val exhibitorsMessageReq = ExhibitorsMessageReq(
                planName,
                periodStartDate,
                "subscription_plan_update_messages",
                price
            )
            myAccountVM.sendExhibitorsMessage(
                "Bearer " + PrefsHelper.getString(
                    context,
                    AppConstants.ACCESS_TOKEN
                ), exhibitorsMessageReq
            )
        } else {

            if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        context,
                        AppConstants.REFRESH_TOKEN
                    )
                )
            ) {
                val request =
                    RefreshTokenRequest(
                        PrefsHelper.getString(
                            context,
                            AppConstants.REFRESH_TOKEN
                        )
                    )
                LoginNavigator.refreshToken(context, request, refreshTokenCallback)
            } else {
                LoginNavigator.signOut(context)
            }
        }
    }

    /**
     * Mode 1 is the callback used by updateSubscriptionPlan; mode 0 is public so other code
     * holding this activity can use it.
     */
    private val refreshTokenCallback = TokenRefreshCallback(this, 1)
    @JvmField val subscriptionCallback = TokenRefreshCallback(this, 0)
    private val movieClickListener = CancelPopup(this)
    /**
     * Modes map to sources in onCreate: 0 cancelled bookings, 1 ticket cancellation, 3 exhibitor
     * message, 2 error messages.
     */
    private val accountObserver = DashboardObserver(this, 0)
    private val upcomingObserver = DashboardObserver(this, 1)
    private val historyObserver = DashboardObserver(this, 3)
    private val errorObserver = DashboardObserver(this, 2)
}
