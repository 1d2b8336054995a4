/*
 * Builds the screen that asks the user to confirm cancelling their subscription, using the
 * subscription summary saved in preferences. onCreate loads that summary, the auth token and the
 * support flag. It then attaches observers to the cancel-result, error and summary LiveData of two
 * view models. Next it fills the texts: headings with the plan name, a credit sentence built from
 * the summary's credits, and the expiry date. Last comes either a benefits list from
 * AppConstants.PLAN_BENEFITS or an empty-state view, and each of the three buttons gets its own
 * CancelPlanClickListener.
 */
package com.zentenia.marcus.theatres.myaccount

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.BaseActivity
import app.binding.MovieFlexCancelPlanBinding
import app.myaccount.ui.CancelPlanClickListener
import app.myaccount.ui.CancelPlanObserver
import app.fnb.adapter.RefreshDispatcher
import com.zentenia.marcus.theatres.homepage.MovieFlexBenefitCancelPlanAdapter
import app.ui.ScreenBindingFactory
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary
import com.zentenia.marcus.theatres.homepage.HomeVm
import app.ui4.AppConstants
import app.ui4.LoginNavigator
import app.ui4.PrefsHelper
import app.ui4.SecurePrefs
import java.text.SimpleDateFormat
import java.util.Date

class MovieFlexCancelPlanActivity : BaseActivity() {

    val binding: MovieFlexCancelPlanBinding by lazy {
        ScreenBindingFactory(this, 12).create()
    }
    var authToken=""
    val homeCreditsObserver = CancelPlanObserver(this, 2)
    val summaryObserver = RefreshDispatcher(this, 9)
    val errorObserver = CancelPlanObserver(this, 1)
    val summaryObserver2 = CancelPlanObserver(this, 0)
    lateinit var preferenceHelper: SecurePrefs
    lateinit var context: Context
    lateinit var myAccountVM: MyAccountVM
    lateinit var homeVM: HomeVm
    @JvmField var pendingCancel :Boolean =false
    // Read by the cancel button (CancelPlanClickListener)
    lateinit var enable_subscription_support: String

    lateinit var planAdapter : MovieFlexBenefitCancelPlanAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        context = this@MovieFlexCancelPlanActivity
        preferenceHelper = SecurePrefs(context)
        // Everything after this reads summary.data with no null check, so a summary saved under
        // SUBSCRIPTION_SUMMARY is a precondition of this screen; the plain cast has no null path.
        val summary = PrefsHelper.getObject(
            this@MovieFlexCancelPlanActivity,
            SubscriptionSummary::class.java,
            AppConstants.SUBSCRIPTION_SUMMARY
        ) as SubscriptionSummary
        authToken = PrefsHelper.getString(context, AppConstants.AUTH_TOKEN)
        enable_subscription_support = PrefsHelper.getString(context, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT)
        // Both view models are scoped to this activity, so they survive configuration changes, and
        // observing with this as owner ties every observer to the activity's lifecycle.
        myAccountVM = ViewModelProvider(this@MovieFlexCancelPlanActivity).get(MyAccountVM::class.java)
        homeVM = ViewModelProvider(this@MovieFlexCancelPlanActivity).get(HomeVm::class.java)
        myAccountVM.subscriptionCancelResult.observe(this, summaryObserver2)
        myAccountVM.errorMessage.observe(this, errorObserver)
        homeVM.subscriptionSummaryLiveData.observe(this, homeCreditsObserver)
        homeVM.errorLiveData.observe(this, errorObserver)

        binding.tvBenefitsTitle.text="Remember, "+summary.data.planname+" members get these great benefits"
        var format: SimpleDateFormat
        var format2: SimpleDateFormat
        var strDate: Date
        var compCount = ""
        var subCount = ""
        var compType = ""
        format = SimpleDateFormat("yyyy-MM-dd")
        // nextrecurringdate must be in yyyy-MM-dd form, since parse throws ParseException
        // otherwise; format2 re-renders it as full month name, two-digit day and four-digit year,
        // and that string ends each of the four credit messages below.
        strDate = format.parse(summary.data.nextrecurringdate)
        format2 = SimpleDateFormat("MMMM dd, yyyy")


        // "SC" holds subscriber credits, "CC" companion ticket credits
        for (element in summary.data.credits.indices) {
            // Each match overwrites the earlier value, so with several entries of one type the
            // last one wins. Example: credits [SC "3", CC "1"] give subCount "3", compCount "1",
            // compType "CC". With no CC entry compType stays empty and the companion clause is
            // dropped below.
            if (summary.data.credits[element].type.uppercase() == "SC") {
                subCount = summary.data.credits[element].totalremainingcredits
            } else if (summary.data.credits[element].type.uppercase() == "CC") {
                compCount = summary.data.credits[element].totalremainingcredits
                compType = summary.data.credits[element].type
            }


        }
        // Four message variants: when planid equals the stored cinema id the text claims unlimited
        // subscriber credit and prints no count, otherwise subCount is printed. Each adds the
        // companion clause only when a CC credit was found. With the example above and no match:
        // "You have 3 Subscriber credit and 1 Companion Ticket. If you cancel ..."
        if (summary.data.planid == LoginNavigator.getStoredCinemaId()) {
            if (compType.uppercase() == "CC") {
                binding.tvCreditsInfo.text ="You have unlimited Subscriber credit and " +compCount+" Companion Ticket. " +
                        "If you cancel your Subscription today, your credits will expire on " +format2.format(strDate)
            } else{
                binding.tvCreditsInfo.text ="You have unlimited Subscriber credit. " +
                        "If you cancel your Subscription today, your credits will expire on " +format2.format(strDate)
            }
        } else {
            if (compType.uppercase() == "CC") {
                binding.tvCreditsInfo.text ="You have "+subCount+" Subscriber credit and " +compCount+" Companion Ticket. " +
                        "If you cancel your Subscription today, your credits will expire on " +format2.format(strDate)
            } else{
                binding.tvCreditsInfo.text ="You have "+subCount+" Subscriber credit. " +
                        "If you cancel your Subscription today, your credits will expire on " +format2.format(strDate)
            }
        }

        binding.tvStayMember.text="No, Stay a "+summary.data.planname+" Member"
        // Turning nested scrolling off stops the list from taking scroll gestures on its own, and
        // setHasFixedSize tells RecyclerView that item changes never resize the list view itself.
        binding.rvBenefits.isNestedScrollingEnabled = false
        binding.rvBenefits.setHasFixedSize(true)
        binding.rvBenefits.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // PLAN_BENEFITS is shared state held outside this screen. planAdapter is assigned only in
        // this branch, so it stays uninitialized when the list is empty and must not be read in
        // that case.
        if (AppConstants.PLAN_BENEFITS.isNotEmpty()) {
            binding.rvBenefits.visibility = View.VISIBLE
            binding.noBenefitsView.visibility = View.GONE
            planAdapter = MovieFlexBenefitCancelPlanAdapter(
                AppConstants.PLAN_BENEFITS,
                context
            )
            binding.rvBenefits.adapter = planAdapter
        } else {
            binding.noBenefitsView.visibility = View.VISIBLE
            binding.rvBenefits.visibility = View.GONE
        }


        // The three buttons each get a separate listener instance; the instances differ only in
        // the index passed along with this activity.
        binding.btnCancelPlan.setOnClickListener(CancelPlanClickListener(this, 0))

        binding.btnKeepPlan.setOnClickListener(CancelPlanClickListener(this, 1))

        binding.btnClose.setOnClickListener(CancelPlanClickListener(this, 2))

    }


}
