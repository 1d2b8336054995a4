/*
 * Lets the user choose pickup or delivery for a food and beverage order, using the CheckModeRes
 * stored in preferences under "bookinglist". onCreate reads the confirmation extras, decides which
 * option rows to show from the response flags, stores or clears the GA note, then attaches
 * FoodVM's three LiveData streams to observers built with this activity. Public fields such as
 * concessionFlag, the popup texts and postTime hold the chosen mode's data for those listeners and
 * observers. onResume clears the stored selection keys and hides the chat launcher, and onPause
 * shows it again when chat is enabled.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeRes
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zoho.salesiqembed.ZohoSalesIQ

import com.moengage.core.Properties

import app.binding.PickupDeliveryBinding
import app.fnb.PickupDeliveryClickListener
import app.fnb.PickupDeliveryRefreshListener
import app.fnb.PickupTimeslotObserver
import app.fnb.BookingResultObserver
import app.ui4.AppConstants
import app.ui4.BaseActivity
import app.ui4.MoEngageTracker
import app.ui4.PrefsHelper

import java.util.LinkedHashMap

class PickupDeliveryActivity : BaseActivity() {

    private lateinit var checkModeRes: CheckModeRes
    lateinit var foodVM: FoodVM
    @JvmField val activity: PickupDeliveryActivity = this@PickupDeliveryActivity
    @JvmField var confirmationStatus = ""
    @JvmField var postTime = ""
    @JvmField var concessionFlag = "0"
    @JvmField var concessionText = ""
    @JvmField var popupHeader = ""
    @JvmField var popupText = ""
    @JvmField var popupButton = ""
    val binding by lazy { PickupDeliveryBinding.inflate(layoutInflater) }
    /**
     * The second argument separates the pickup refresh listener (0) from the delivery one (1).
     */
    @JvmField val pickupListener = PickupDeliveryRefreshListener(this@PickupDeliveryActivity, 0)
    @JvmField val deliveryListener = PickupDeliveryRefreshListener(this@PickupDeliveryActivity, 1)
    @JvmField val modeObserver = PickupTimeslotObserver(this@PickupDeliveryActivity)
    /**
     * Index 0 observes the booking list and 1 the pizza data; onCreate attaches each to the
     * matching LiveData.
     */
    @JvmField val itemsObserver = BookingResultObserver(this@PickupDeliveryActivity, 0)
    @JvmField val pizzaObserver = BookingResultObserver(this@PickupDeliveryActivity, 1)


    /**
     * Builds the event properties from the stored "FNBOrder Method" value and picks the event name
     * from the "booking_confirmation" flag.
     */
    fun logOrderMethod() {
        val properties = Properties()
        properties.a(PrefsHelper.getString(activity, "FNBOrder Method"), "Order Method")

                val pos = PrefsHelper.getBoolean(activity, "booking_confirmation")

                // True sends the booked-ticket event name, false sends the My Tickets name.
                if (pos) {
                    LinkedHashMap<String?, String?>()
                    LinkedHashMap<String?, String?>()
                    LinkedHashMap<String?, String?>()
                    MoEngageTracker.trackEvent(properties, "FnB booking selection from successful  booked ticket")
                } else {
                    LinkedHashMap<String?, String?>()
                    LinkedHashMap<String?, String?>()
                    LinkedHashMap<String?, String?>()
                    MoEngageTracker.trackEvent(properties, "FnB booking selection from My Tickets")


                }
    }

    fun getCheckModeRes(): CheckModeRes {
        return checkModeRes

    }

    override fun onBackPressed() {

       // Matching ignores case, so "Back" also sends the user home; the flag is cleared afterwards
       // so the next back press takes the normal path.
       if(AppConstants.navigationFlag.contains("back",true)){
           val back = Intent(activity, HomeActivity::class.java)
            startActivity(back)
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
            AppConstants.navigationFlag = ""

        }else{
            super.onBackPressed()
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val back: ImageView = findViewById<ImageView>(R.id.ivCheckmode)

        // Read with no try, so a missing or wrong-typed stored object throws here at startup.
        checkModeRes = (PrefsHelper.getObject(applicationContext, CheckModeRes::class.java, "bookinglist") as? CheckModeRes)!!
        val gain = intent.extras
        if (gain != null) {
            // In the confirmation flow posttime must be present; any other value clears the stored
            // "bookinginfoid". Without extras both fields keep their empty defaults.
            if (gain.getString("confirmation") == "yes") {
                confirmationStatus = "yes"
                postTime = gain.getString("posttime")!!
            } else {
                confirmationStatus = ""
                postTime = ""
                PrefsHelper.putString(activity, "bookinginfoid", "")
            }
        }
        binding.ivBack.setOnClickListener(PickupDeliveryClickListener(this,0));
        // With no DATA only the back button is wired and the rows keep their layout visibility.
        if (getCheckModeRes().DATA != null) {
            // The first flag equal to "1" wins, in this order: both, concession, pickup only,
            // delivery only. For example Pickup "1" and Delivery "1" with Pickup_and_Delivery "0"
            // shows only pickup.
            if (getCheckModeRes().DATA.Pickup_and_Delivery == "1") {
                binding.llPickup.visibility=(View.VISIBLE);
                binding.llDelivery.visibility=(View.VISIBLE);

                binding.tvPickup.text =(getCheckModeRes().DATA.Pick_Up_Text);
                binding.tvDelivery.text =(getCheckModeRes().DATA.Delivery_Text);
            } else if (getCheckModeRes().DATA.Concession_Pickup_and_Delivery == "1") {
                // The concession mode reuses the delivery row and keeps its text and popup strings
                // for later use.
                concessionFlag = "1"
               binding.llPickup.visibility=(View.GONE);
                binding.llDelivery.visibility=(View.VISIBLE);
                binding.tvDelivery.text =(getCheckModeRes().DATA.Concession_Pickup_and_Delivery_Text);
                concessionText = getCheckModeRes().DATA.Concession_Pickup_and_Delivery_Text
                popupHeader = getCheckModeRes().DATA.popup_header
                popupText = getCheckModeRes().DATA.popup_text
                popupButton = getCheckModeRes().DATA.popup_button
            } else if (getCheckModeRes().DATA.Pickup == "1") {
                binding.tvPickup.text =(getCheckModeRes().DATA.Pick_Up_Text);
                binding.llPickup.visibility=(View.VISIBLE);
                binding.llDelivery.visibility=(View.GONE);
            } else if (getCheckModeRes().DATA.Delivery == "1") {
                binding.tvDelivery.text=(getCheckModeRes().DATA.Delivery_Text);
                binding.llPickup.visibility=(View.GONE);
                binding.llDelivery.visibility=(View.VISIBLE);
            } else {
                binding.llPickup.visibility=(View.GONE);
                binding.llDelivery.visibility=(View.GONE);
            }
            val gAnote: String? = getCheckModeRes().DATA.GAnote
            // An empty note also stores "", so later readers of gaNoteKey never see a note from an
            // earlier response.
            if (gAnote == null || gAnote.length == 0) {
                binding.tvGaNote.visibility=(View.GONE);
                PrefsHelper.putString(activity, AppConstants.gaNoteKey, "")
            } else {
                binding.tvGaNote.text = (getCheckModeRes().DATA.GAnote);
                binding.tvGaNote.visibility=(View.VISIBLE);
                PrefsHelper.putString(activity, AppConstants.gaNoteKey, getCheckModeRes().DATA.GAnote);
            }

            binding.llPickup.setOnClickListener(PickupDeliveryClickListener(this,1));
            binding.llDelivery.setOnClickListener(PickupDeliveryClickListener(this,2));
        }

        // Observers are bound to this activity's lifecycle, so they only get updates while it is
        // started.
        foodVM = ViewModelProvider(this,defaultViewModelProviderFactory)[FoodVM::class.java]
        foodVM.timeSlotLiveData.observe(this,modeObserver)
        foodVM.bookingListLiveData.observe(this,itemsObserver)
        foodVM.pizzaLiveData.observe(this,pizzaObserver)
    }

    /**
     * Shows the launcher only when chat is enabled, undoing the hide done in onResume.
     */
    override fun onPause() {
        super.onPause();
        if (AppConstants.salesIqEnabled=="1") {
            ZohoSalesIQ.showLauncher(true);
        }
    }

    override fun onResume() {
        super.onResume();
        // Cleared on every return to this screen, so a selection made on a later screen does not
        // carry over.
        PrefsHelper.putString(activity, AppConstants.fnbSelectionKey, "");
        PrefsHelper.putString(activity, AppConstants.fnbSelectionInfoKey, "");
        // Only the confirmation flow stores its posttime as the show time.
        if ((confirmationStatus == "yes")) {
            PrefsHelper.putString(activity, "fnbshowtime", postTime);
        }

        // The chat launcher stays hidden while this screen is in front
        ZohoSalesIQ.showLauncher(false);
    }
}
