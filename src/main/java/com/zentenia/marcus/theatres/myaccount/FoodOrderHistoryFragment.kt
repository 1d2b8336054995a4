/*
 * Activity that lists a user's food and drink orders in three vertical RecyclerViews and fetches
 * them through MyAccountVM. onCreate binds the views, attaches observers to three of the view
 * model's LiveData streams and wires the back button. onResume then checks stored preferences and
 * either calls loadFoodOrders, requests a token refresh through refreshTokenCallback, or signs
 * out. Results come back only through the observers, and onCreate runs before onResume, so the
 * observers are registered before any request.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseActivity
import app.clicks.ActionClickListener
import app.fnb.ErrorObserver
import app.fnb.adapter.RefreshDispatcher
import app.myaccount.ui.BookingNavigator
import app.myaccount.ui.CancelFnbObserver
import app.myaccount.ui.FoodOrderHistoryHolder
import app.myaccount.ui.FoodOrderHistoryObserver
import app.myaccount.ui.OrderHistoryAdapter
import app.myaccount.ui.OrderHistoryAdapter2
import app.myaccount.ui.OrderHistoryAdapter3
import app.net.AppHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderByIdReq
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import validation.StringUtils

class FoodOrderHistoryFragment : BaseActivity() {


    /**
     * Handed to LoginNavigator.refreshToken in onResume; the refresh result goes to this object,
     * not back into onResume.
     */
    private val refreshTokenCallback = RefreshDispatcher(this, 8)

    lateinit var mcontext: Context
    private var defaultText = ""
    lateinit var myAccountVM: MyAccountVM
    lateinit var rvCancelled: RecyclerView
    lateinit var rvLastSeen: RecyclerView
    lateinit var rvComingUp: RecyclerView
    lateinit var tvComingUp: TextView
    lateinit var tvLastSeen: TextView
    lateinit var tvCancel: TextView
    lateinit var tvNotFound: TextView
    lateinit var mAdapterComingUp: OrderHistoryAdapter
    private val comingUpObserver = CancelFnbObserver(this)
    private val lastSeenObserver = FoodOrderHistoryObserver(this)
    private val cancelledObserver = ErrorObserver(this,3)
    @JvmField val errorObserver = FoodOrderHistoryHolder(this)
    lateinit var mAdapterLastSeen: OrderHistoryAdapter2

    lateinit var mAdapterCancel: OrderHistoryAdapter3
    @JvmField var orderId = ""
    lateinit var navigator: BookingNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_foodorder_history)
        mcontext = this


        rvComingUp = findViewById(R.id.rvComingUp)
        rvLastSeen = findViewById(R.id.rvLastSeen)
        rvCancelled = findViewById(R.id.rvCancelled)
        tvComingUp = findViewById(R.id.tvComingUp)
        tvLastSeen = findViewById(R.id.tvLastSeen)
        tvNotFound = findViewById(R.id.tvNotFound)
        tvCancel = findViewById(R.id.tvCancel)

        // Nested scrolling is off for all three lists. setHasFixedSize tells RecyclerView that
        // changes to the adapter's contents do not change the list's own size.
        rvLastSeen.isNestedScrollingEnabled = false
        rvCancelled.isNestedScrollingEnabled = false
        rvComingUp.isNestedScrollingEnabled = false

        rvLastSeen.setHasFixedSize(true)
        rvCancelled.setHasFixedSize(true)
        rvComingUp.setHasFixedSize(true)

        rvLastSeen.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
        rvCancelled.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)
        rvComingUp.layoutManager = LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false)


        // If the activity does not implement BookingNavigator, the cast exception is printed and
        // navigator stays unassigned, so it must not be read in that case.
        try {
            navigator = mcontext as BookingNavigator
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Scoped to this activity, so the same MyAccountVM instance survives configuration changes
        // and the observers reattach to its existing LiveData.
        myAccountVM = ViewModelProvider(this).get(MyAccountVM::class.java)


        myAccountVM.cancelFnbResult.observe(this, comingUpObserver)
        myAccountVM.errorMessage.observe(this, cancelledObserver)
        myAccountVM.foodOrderResult.observe(this, lastSeenObserver)


        findViewById<TextView>(R.id.tvTitle)
            .setText("Food & Drinks Orders")
        val ivBackToolbar = findViewById<ImageView>(R.id.ivBackToolbar)

        ivBackToolbar.setOnClickListener(ActionClickListener(this, 18))


    }

    /**
     * Builds the request from the stored "userid" plus fixed strings. With no network it returns
     * without a dialog, a request or any message.
     */
    fun loadFoodOrders() {
        val param = FoodOrderByIdReq(
            PrefsHelper.getString(mcontext, "userid"),
            "",
            "5.29",
            "android"
        )
        if (AppHelper.isNetworkAvailable(mcontext)) {
            AppHelper.showProgressDialog(mcontext)
            myAccountVM.getFoodOrders(
                LoginNavigator.getAuthorizationHeader(
                    mcontext
                ), param
            )
        }
    }


    /**
     * Runs every time the activity returns to the foreground, so the orders are fetched again on
     * each resume.
     */
    override fun onResume() {
        super.onResume()

        // Needs a non-empty "userid" and an empty SESSION_FLAG. Otherwise the else branch still
        // calls loadFoodOrders with whatever userid is stored, which may be empty.
        if (!StringUtils.isNullOrEmpty(PrefsHelper.getString(mcontext, "userid")) &&
            PrefsHelper.getString(mcontext, "userid").isNotEmpty() &&
            PrefsHelper.getString(
                mcontext, AppConstants.SESSION_FLAG
            ) == ""
        ) {
            // If isTokenExpired returns true for the access token, the orders load at once.
            // Otherwise, if it returns true for the refresh token, a refresh is requested. If both
            // return false, the user is signed out.
            if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.ACCESS_TOKEN
                    )
                )
            ) {
                loadFoodOrders()
            } else if (LoginNavigator.isTokenExpired(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.REFRESH_TOKEN
                    )
                )
            ) {
                val body = RefreshTokenRequest(
                    PrefsHelper.getString(
                        mcontext,
                        AppConstants.REFRESH_TOKEN
                    )
                )
                LoginNavigator.refreshToken(mcontext, body, refreshTokenCallback)
            } else {
                LoginNavigator.signOut(mcontext)
            }
        } else {
            loadFoodOrders()
        }

    }

    companion object {

        val DEFAULT_POSITION: Int = 0
    }




}
