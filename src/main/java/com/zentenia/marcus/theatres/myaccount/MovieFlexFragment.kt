/*
 * Sets up the subscription plan details screen and feeds visitor data to the chat support service.
 * onCreate binds the section views and stores the user's name, email, card number, cinema choices
 * and subscription status through ChatPushUtils. It also wires the section click listeners. When a
 * subscription summary is saved, it shows the plan name and either the renewal date or the end
 * date, and makes the cancel section clickable. onResume and onPause switch the ZohoSalesIQ chat
 * launcher from preference and constant flags, so its visibility is set again each time the screen
 * gains or loses the foreground.
 */
package com.zentenia.marcus.theatres.myaccount

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.booking.dialogs.ContactClickListener
import app.ui4.BaseActivity
import app.serial.ChatPushUtils
import app.clicks2.ClickDispatcher
import compat.ColorResolver
import app.fnb.ErrorObserver
import app.fnb.adapter.RefreshDispatcher
import app.myaccount.ui.MovieFlexClickListener
import app.ui.ScreenBindingFactory
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.homepage.HomeVm
import com.zoho.salesiqembed.ZohoSalesIQ
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import java.text.SimpleDateFormat

class MovieFlexFragment : BaseActivity() {

    lateinit var cancelPlanLayout: RelativeLayout
    lateinit var benefitsLayout: RelativeLayout
    lateinit var faqLayout: RelativeLayout
    lateinit var helpInfoLayout: RelativeLayout
    lateinit var paymentInfoLayout: RelativeLayout
    val planNameTextView: TextView by lazy {
        ScreenBindingFactory(this, 13).create()
    }
    lateinit var cancelTextView: TextView
    lateinit var monthCreditTextView: TextView
    lateinit var toolBarTextView: TextView
    lateinit var enableSupport: String
    lateinit var enableSubscriptionSupport: String
    var sessionToken: String = ""
    val summaryObserver = RefreshDispatcher(this, 10)
    val errorObserver = ErrorObserver(this, 4)
    lateinit var preferenceHelper: SecurePrefs


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_movieflex)

        preferenceHelper = SecurePrefs(this)
        // The view model is scoped to this activity, and only its errorLiveData is observed here.
        val homeVM = ViewModelProvider(this@MovieFlexFragment).get(HomeVm::class.java)
        homeVM.errorLiveData.observe(this, errorObserver)
        cancelTextView = findViewById(R.id.tvcancel)
        monthCreditTextView = findViewById(R.id.tvMonthCredit)
        cancelPlanLayout = findViewById(R.id.rlCancelPlan)
        benefitsLayout = findViewById(R.id.rlBenefits)
        faqLayout = findViewById(R.id.rlFAQ)
        helpInfoLayout = findViewById(R.id.rlHelpInfo)
        paymentInfoLayout = findViewById(R.id.rlPaymentInfo)
        val ivCancel: AppCompatImageView = findViewById(R.id.ivCancel)
        toolBarTextView = findViewById(R.id.tvToolbar)

        enableSubscriptionSupport = PrefsHelper.getString(this, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT)
        sessionToken = PrefsHelper.getString(this, AppConstants.AUTH_TOKEN)



        ChatPushUtils.setVisitorName(preferenceHelper.readString(SecurePrefs.firstNameKey).toString())
        ChatPushUtils.setVisitorEmail(preferenceHelper.readString(SecurePrefs.emailKey).toString())
        val subscriptionNumber =
            preferenceHelper.readString(SecurePrefs.cardNoKey).toString()

        // A non-empty card number stores the number and "yes", while an empty one stores "NA" and
        // "no", so both keys are written on every onCreate.
        if (subscriptionNumber.isNotEmpty()) {
            ChatPushUtils.storeValue("mmr_number", subscriptionNumber)
            ChatPushUtils.storeValue("mmr_user", "yes")
        } else {
            ChatPushUtils.storeValue("mmr_number", "NA")
            ChatPushUtils.storeValue("mmr_user", "no")
        }
        val CinemaName = PrefsHelper.getValue(this, "preferedcinema").toString()
        ChatPushUtils.storeValue("preferred_cinema_name", CinemaName)
        ChatPushUtils.storeValue("recent_selected_cinema",
            PrefsHelper.getString(this, "MOECinema Name"))


        benefitsLayout.setOnClickListener(MovieFlexClickListener(this,0))
        faqLayout.setOnClickListener(MovieFlexClickListener(this,1))
        helpInfoLayout.setOnClickListener(ContactClickListener(3))
        paymentInfoLayout.setOnClickListener(MovieFlexClickListener(this,2))

        // Any value other than exactly "1", including an empty string, hides the help section.
        // onResume reads the flag again but does not reapply this visibility.
        if (enableSubscriptionSupport != "1")
            helpInfoLayout.visibility=View.GONE
        findViewById<ImageView>(R.id.ivBackToolbar).setOnClickListener(MovieFlexClickListener(this,3))
        // The safe cast yields null when nothing of that type is saved, and the whole block below
        // is then skipped, so the plan name and date texts keep whatever the layout holds.
        val subscriptionSummary = PrefsHelper.getObject(
            this@MovieFlexFragment,
            SubscriptionSummary::class.java,
            AppConstants.SUBSCRIPTION_SUMMARY
        ) as? SubscriptionSummary


        if (subscriptionSummary != null) {
            val subscriptionPlan=subscriptionSummary.data.planname
            // planNameTextView is lazy, so this first access creates it, after setContentView has
            // already run.
            planNameTextView.text =subscriptionSummary.data.planname
            toolBarTextView.text =subscriptionSummary.data.planname

            ChatPushUtils.storeValue("subscription_plan",subscriptionPlan)

            // Only "1" counts as cancelled: that branch greys the cancel label and shows
            // periodenddate. Any other value is treated as active, so it shows nextrecurringdate
            // in white and also stores the renewal date. Both dates are parsed from yyyy-MM-dd and
            // shown as two-digit day, short month name and year; any other input form throws
            // ParseException.
            if (subscriptionSummary.data.cancelled == "1") {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val strDate = sdf.parse(subscriptionSummary.data.periodenddate)
                val sdf2 = SimpleDateFormat("dd MMM yyyy")
                cancelTextView.setTextColor(ColorResolver.resolveColor(this,R.color.grey_light))
                monthCreditTextView.text ="Your subscription will end on "+sdf2.format(strDate)

                ChatPushUtils.storeValue("subscription_status", "Cancelled")
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val strDate = sdf.parse(subscriptionSummary.data.nextrecurringdate)
                val sdf2 = SimpleDateFormat("dd MMM yyyy")
                cancelTextView.setTextColor(ColorResolver.resolveColor(this,R.color.white))
                monthCreditTextView.text ="Your subscription will renew on "+sdf2.format(strDate)

                ChatPushUtils.storeValue("subscription_status", "Active")
                ChatPushUtils.storeValue("subscription_renewal_date", sdf2.format(strDate))
            }
            // Attached only inside the summary block, so without a saved summary the cancel
            // section gets no click handler; the listener receives the summary read above together
            // with this activity.
            cancelPlanLayout.setOnClickListener(ClickDispatcher(11,subscriptionSummary,this))

        }

    }
    override fun onPause() {
        super.onPause()

        val TAG = AppConstants.TAG
        // The test compares the constant itself to "1", not a stored preference. So on pause the
        // launcher is shown, or left as it is, whatever the support flags that onResume checks
        // say.
        if (AppConstants.ZOHO_LAUNCHER_ENABLED_KEY == "1")
            ZohoSalesIQ.showLauncher(true)

    }

    override fun onResume() {
        super.onResume()

        enableSupport = PrefsHelper.getString(this, AppConstants.ENABLE_SUPPORT)
        enableSubscriptionSupport = PrefsHelper.getString(this, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT)
        // The launcher shows only when subscription support is "0" and general support is "1";
        // every other combination, including empty values, hides it. Example: ("0","1") shows it,
        // while ("1","1") and ("0","0") hide it.
        if (enableSubscriptionSupport == "0")
            if (enableSupport == "1")
                ZohoSalesIQ.showLauncher(true)
            else
                ZohoSalesIQ.showLauncher(false)
        else
            ZohoSalesIQ.showLauncher(false)


    }

}
