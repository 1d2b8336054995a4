package com.zentenia.marcus.theatres.myaccount.bookinghistory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bookinghistory.BookingHistoryClickListener
import app.bookinghistory.BookingHistoryObserver
import app.bookinghistory.BookingRefreshCallback
import app.bookinghistory.BookingTabClickListener
import app.myaccount.ui.BookingNavigator
import app.net.AppHelper
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import com.raltetia.roktsdk.Widget
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.Booking
import com.zentenia.marcus.theatres.api.ApiModels.cancelBookingList.CancelBookingReq
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq
import com.zentenia.marcus.theatres.databinding.FragmentBookingHistoryBinding
import com.zentenia.marcus.theatres.myaccount.MyAccountVM
import android.content.Intent
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment

/**
 * My bookings (an activity, started from the account screen with its booking history under
 * "data"): coming up, last seen and cancelled tabs. The tab and row listeners in app.bookinghistory
 * drive it through the getters and fields below.
 */
class BookingHistoryFragment : BaseActivity(), BookingNavigator {
    companion object {
        /** The history shown last; the coming-up rows read ids from it by position. */
        @JvmField
        var lastBookingHistory: BookingHistory? = null

        lateinit var bookingHistoryData: BookingHistory
    }

    lateinit var binding: FragmentBookingHistoryBinding
    val myAccountVM: MyAccountVM by lazy { ViewModelProvider(this).get(MyAccountVM::class.java) }

    @JvmField
    var tvComingUp: TextView? = null

    @JvmField
    var tvLastSeen: TextView? = null

    @JvmField
    var tvCancel: TextView? = null

    @JvmField
    var canceledBookings: List<Booking>? = null

    /** Order id of the booking being cancelled (set by the cancel popup's yes button). */
    @JvmField
    var orderId: String = ""

    @JvmField
    val canceledRefreshCallback = BookingRefreshCallback(this, 0)

    @JvmField
    val comingUpListener: BookingNavigator = this

    fun getFragmentContext(): Context = this

    fun requireContext(): Context = this

    fun getRvComingUp(): RecyclerView = binding.rvComingUp

    fun getRvLastSeen(): RecyclerView = binding.rvLastSeen

    fun getRvCanceled(): RecyclerView = binding.rvCancelled

    fun getTvNoData(): TextView = binding.tvNotFound

    fun getWidget(): Widget = binding.roktWidget

    /** The "view more" button under the last-seen list (opens BookingHistoryActivity). */
    fun getLastSeenContainer(): View = binding.btViewMore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentBookingHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvComingUp = binding.tvComingUp
        tvLastSeen = binding.tvLastSeen
        tvCancel = binding.tvCancel
        binding.toolbarTheatre.tvTitle.text = getString(R.string.my_bookings)
        binding.toolbarTheatre.ivBackToolbar.setOnClickListener(BookingHistoryClickListener(this, 0))
        binding.tvCancel.setOnClickListener(BookingHistoryClickListener(this, 1))
        binding.btViewMore.setOnClickListener(BookingHistoryClickListener(this, 2))
        binding.rvComingUp.layoutManager = LinearLayoutManager(this)
        binding.rvLastSeen.layoutManager = LinearLayoutManager(this)
        binding.rvCancelled.layoutManager = LinearLayoutManager(this)

        myAccountVM.canceledBookingsResult.observe(this, BookingHistoryObserver(this, 0))
        myAccountVM.cancelTicketBookingResult.observe(this, BookingHistoryObserver(this, 1))
        myAccountVM.errorMessage.observe(this, BookingHistoryObserver(this, 2))
        myAccountVM.accountResult.observe(this, BookingHistoryObserver(this, 3))

        val data = intent.getSerializableExtra("data") as BookingHistory?
        if (data != null) {
            showBookingHistory(data)
        }
        loadAccount()
    }

    /** Fills the coming-up and last-seen tabs and opens coming up. */
    fun showBookingHistory(history: BookingHistory) {
        bookingHistoryData = history
        lastBookingHistory = history
        binding.tvComingUp.setOnClickListener(BookingTabClickListener(this, history, 1))
        binding.tvLastSeen.setOnClickListener(BookingTabClickListener(this, history, 0))
        binding.tvComingUp.performClick()
    }

    /** Fetches the account (with its booking history), refreshing the session first if needed. */
    private fun loadAccount() {
        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.ACCESS_TOKEN))) {
            BookingRefreshCallback(this, 1).successRefresh()
        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.REFRESH_TOKEN))) {
            val request = RefreshTokenRequest(PrefsHelper.getString(this, AppConstants.REFRESH_TOKEN))
            LoginNavigator.refreshToken(this, request, BookingRefreshCallback(this, 1))
        } else {
            LoginNavigator.signOut(this)
        }
    }

    /** Asks for the account's cancelled bookings (the cancelled tab). */
    fun loadCanceledBookings() {
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this)
            val request = CancelBookingReq("android", "5.29", PrefsHelper.getString(this, "userid"))
            myAccountVM.getCancelledBookings("Bearer " + PrefsHelper.getString(this, AppConstants.ACCESS_TOKEN), request)
        }
    }

    /** The food-and-drinks tab: the food-order history screen. */
    fun selectFoodTab() {
        startActivity(Intent(this, FoodOrderHistoryFragment::class.java))
    }
}
