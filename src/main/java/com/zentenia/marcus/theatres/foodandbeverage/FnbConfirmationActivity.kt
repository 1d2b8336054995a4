/*
 * Shows the confirmation screen for a food and beverage order, built from a FoodOrderResp saved
 * earlier in PrefsHelper under "foodorderresp". onCreate fills the views from that response and
 * copies order fields into the private string and quantity fields, then passes them to
 * Rokt.execute. When STATUS is false those fields keep their empty or zero defaults and are sent
 * that way. It then reads analytics values stored under "FNB"-prefixed keys and reports a "FnB
 * Order success" event through MoEngageTracker. Both the system back action and the back image
 * return to HomeActivity, clear AppConstants.isFnbFlow and finish this screen.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout

import com.moengage.core.Properties
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodOrderResp
import com.raltetia.roktsdk.Rokt

import app.fnb.RoktEventListener
import app.adapter.FnbItemAdapter
import app.binding.FnbConfirmationBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.ui4.BaseActivity
import com.zentenia.marcus.theatres.utils.CustomTypefaceSpan
import app.ui4.MoEngageTracker
import app.ui4.SecurePrefs

class FnbConfirmationActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * read reuses that same instance.
     */
    val binding by lazy {
        FnbConfirmationBinding.inflate(layoutInflater)
    }

    lateinit var fnbConfirmationAdapter: FnbItemAdapter
    /**
     * Set to this in onCreate; onBackPressed and the back click handler use it, so they rely on
     * onCreate having run first.
     */
    lateinit var mcontext: FnbConfirmationActivity

    private lateinit var fnbOrderResp: FoodOrderResp
    /**
     * Summed from item quantities in onCreate and sent to Rokt as "quantity"; stays 0 when STATUS
     * is false or the item list is null.
     */
    private var totalQuantity = DEFAULT_VALUE
    private var confirmationRef = ""
    /**
     * Copied from DATA.totalAmount for the Rokt map; the analytics section later declares a local
     * of the same name that shadows this field.
     */
    private var totalAmount = ""
    private var deliveryAddress = ""
    private var restaurantName = ""
    private var restaurantId = ""
    private var deliveryTime = ""
    private var deliveryDate = ""
    private var deliveryType = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * Replaces the default back behaviour without calling super: it opens HomeActivity with the
     * activities above it cleared, and the slide animation runs as this screen finishes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val mainIntent = Intent(mcontext, com.zentenia.marcus.theatres.homepage.HomeActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
        AppConstants.isFnbFlow = false
        finish()
        overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        preferencesHelper = SecurePrefs(this)
        mcontext = this

        // If getObject gives null, the cast to the non-null type throws before any view is filled.
        fnbOrderResp = PrefsHelper.getObject(this, FoodOrderResp::class.java, "foodorderresp") as FoodOrderResp

        binding!!.rvfnb.setHasFixedSize(true)
        binding!!.rvfnb.layoutManager = LinearLayoutManager(mcontext, LinearLayout.VERTICAL, false)
        binding!!.rvfnb.isNestedScrollingEnabled = false

        // Every view update and every field copied for Rokt depends on STATUS; on false the layout
        // keeps its default content.
        if (fnbOrderResp.STATUS) {
            if (fnbOrderResp.DATA.food_items != null) {
                // The adapter is only set for a non-empty list, so an order with no items leaves
                // the list without an adapter.
                if (fnbOrderResp.DATA.food_items.size > DEFAULT_VALUE) {
                    fnbConfirmationAdapter = FnbItemAdapter(
                        fnbOrderResp.DATA.food_items,
                        mcontext,
                        0
                    )
                    binding!!.rvfnb.adapter = fnbConfirmationAdapter
                }
            }

            binding!!.tvTheScreen.text = fnbOrderResp.DATA.theatre_details.name
            binding!!.tvCinemAddress.text = fnbOrderResp.DATA.theatre_details.address
            binding!!.fnbDate.text = fnbOrderResp.DATA.showDate
            binding!!.fnbTime.text = fnbOrderResp.DATA.showTime
            binding!!.tvTotalPayment.text = "$" + fnbOrderResp.DATA.totalAmount
            binding!!.tvOrderNo.text = "Your order has been placed #" + fnbOrderResp.DATA.orderId
            binding!!.tvInstructions.text = fnbOrderResp.DATA.confirm_message

            confirmationRef = fnbOrderResp.DATA.orderId.toString()
            totalAmount = fnbOrderResp.DATA.totalAmount
            deliveryAddress = fnbOrderResp.DATA.theatre_details.address
            restaurantName = fnbOrderResp.DATA.theatre_details.name
            restaurantId = fnbOrderResp.DATA.theatre_details.id
            // Uppercases the time, then drops colons and the AM or PM marker, so "07:30 pm"
            // becomes "0730 " with the space before the marker kept.
            deliveryTime =
                fnbOrderResp.DATA.showTime.uppercase(Locale.ROOT).replace(":", "").replace("AM", "")
                    .replace("PM", "")
            // The month names are read in English, whatever the device's locale. A showDate not
            // in "dd MMM yyyy" form makes parse throw.
            val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date: Date = inputFormat.parse(fnbOrderResp.DATA.showDate)
            val outputFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
            // Rewrites the parsed day as year, month and day digits with no separators.
            deliveryDate = outputFormat.format(date)

            // The check is case-sensitive: a message containing "pickup" sends "no" for delivery,
            // and any other message, including one with "Pickup", sends "yes".
            deliveryType =
                if (fnbOrderResp.DATA.confirm_message.contains("pickup")) "no" else "yes"

            // Adds up item quantities; a null item list adds nothing. A quantity that is not
            // numeric makes toInt throw.
            for (i in fnbOrderResp.DATA.food_items.orEmpty().indices) {
                totalQuantity += fnbOrderResp.DATA.food_items[i].quantity.toInt()
            }

            // The alcohol note shows only when the text is non-empty and the value stored under
            // AppConstants.noAlcoholKey is exactly "1"; every other case hides it.
            if (fnbOrderResp.DATA.alcohol_content != null && fnbOrderResp.DATA.alcohol_content.length != 0) {
                val noalcohol = AppConstants.noAlcoholKey

                if (PrefsHelper.getString(mcontext, noalcohol) == "1") {
                    binding!!.noalcohol.visibility = View.VISIBLE
                    binding!!.noalcohol.text = fnbOrderResp.DATA.alcohol_content
                } else {
                    binding!!.noalcohol.visibility = View.GONE
                }
            } else {
                binding!!.noalcohol.visibility = View.GONE
            }

            if (fnbOrderResp.DATA.loyaltyDiscountAmount != null && fnbOrderResp.DATA.loyaltyDiscountAmount.length != 0) {
                // A discount of "0.00" counts as none; the comparison is on the text, so only that
                // exact string hides the row.
                if (fnbOrderResp.DATA.loyaltyDiscountAmount != "0.00") {
                    binding!!.llLoyaltyDiscount.visibility = View.VISIBLE
                    binding!!.viewLoyalty.visibility = View.VISIBLE
                    binding!!.tvdiscount.text = fnbOrderResp.DATA.loyaltyDiscountAmount.toString()
                } else {
                    binding!!.viewLoyalty.visibility = View.GONE
                    binding!!.llLoyaltyDiscount.visibility = View.GONE
                }
            } else {
                binding!!.viewLoyalty.visibility = View.GONE
                binding!!.llLoyaltyDiscount.visibility = View.GONE
            }

            // viewLoyalty is also set by the loyalty discount block above; this block runs later,
            // so the subtotal alone decides whether viewLoyalty ends up visible.
            if (fnbOrderResp.DATA.subTotalAmount != null && fnbOrderResp.DATA.subTotalAmount.length != 0) {
                if (fnbOrderResp.DATA.subTotalAmount != "0.00") {
                    binding!!.llsubtotal.visibility = View.VISIBLE
                    binding!!.viewLoyalty.visibility = View.VISIBLE
                    binding!!.tvsubtotal.text = "$" + fnbOrderResp.DATA.subTotalAmount
                } else {
                    binding!!.llsubtotal.visibility = View.GONE
                    binding!!.viewLoyalty.visibility = View.GONE
                }
            } else {
                binding!!.llsubtotal.visibility = View.GONE
                binding!!.viewLoyalty.visibility = View.GONE
            }

            if (fnbOrderResp.DATA.loyaltyInfo != null && fnbOrderResp.DATA.loyaltyInfo.length != 0) {
                binding!!.loyaltyInfo.visibility = View.VISIBLE
                val text = fnbOrderResp.DATA.loyaltyInfo
                val montserratBoldTypeface = Typeface.createFromAsset(mcontext.assets, "fonts/montserrat_bold.ttf")
                val montserratRegularTypeface = Typeface.createFromAsset(mcontext.assets, "fonts/montserrat_regular.ttf")

                // Two spaces follow "Note:". With text "Earn points" the string is 18 characters
                // long: the bold span covers 0 to 6, which is "Note:" plus the first space, and
                // the regular span covers 6 to 18.
                val spannableString = SpannableString("Note:  $text")

                spannableString.setSpan(CustomTypefaceSpan(montserratBoldTypeface), 0, "Note:".length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(CustomTypefaceSpan(montserratRegularTypeface), "Note:".length + 1, "Note:  $text".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding!!.loyaltyInfo.text = spannableString
            } else {
                binding!!.loyaltyInfo.visibility = View.GONE
            }

            if (fnbOrderResp.DATA.confirm_image.isNotEmpty()) {
                Glide.with(mcontext as Context).load(fnbOrderResp.DATA.confirm_image)
                    .into(binding!!.imgcinema)
                // The image view becomes visible 700 ms after the load request starts, whether or
                // not Glide has finished loading by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding!!.imgcinema.visibility = View.VISIBLE
                }, 700L)
            } else {
                binding!!.imgcinema.visibility = View.GONE
            }


            // The voucher row is only changed when both the amount and the voucher name are
            // non-empty; otherwise it keeps the visibility the layout gives it.
            if (fnbOrderResp.DATA.discountAmount != null && fnbOrderResp.DATA.discountAmount.length != 0) {
                if (fnbOrderResp.DATA.discountVoucher != null && fnbOrderResp.DATA.discountVoucher.length != 0) {
                    binding!!.viewsubtotaldiscount.visibility = View.VISIBLE
                    binding!!.viwvoucher.text = fnbOrderResp.DATA.discountVoucher
                    binding!!.tvvoucher.text = "- $" + fnbOrderResp.DATA.discountAmount
                }
            }


            // Only a non-null amount_paid reveals the payment section; inside it the icon loads
            // just when its URL is non-empty, while the card number and amount are always set.
            if (fnbOrderResp.DATA.loyalty.amount_paid != null) {
                binding!!.fnbpayment.visibility = View.VISIBLE
                binding!!.cardpayment.visibility = View.VISIBLE
                if (fnbOrderResp.DATA.loyalty.mob_payment_icon.isNotEmpty()) {
                    Glide.with(mcontext as Context).load(fnbOrderResp.DATA.loyalty.mob_payment_icon)
                        .into(binding!!.logo)
                }
                binding!!.tvcardname.text = fnbOrderResp.DATA.loyalty.card_number
                binding!!.tvamountotherpayment.text =
                    fnbOrderResp.DATA.loyalty.amount_paid
            }


        }

        // Repeats the onBackPressed steps, so both back paths behave the same only while the two
        // copies match.
        binding!!.imgBack.setOnClickListener {
            val mainIntent = Intent(mcontext, com.zentenia.marcus.theatres.homepage.HomeActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(mainIntent)
            AppConstants.isFnbFlow = false
            finish()
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right)
        }

        // The profile values are read whatever STATUS was, and toString turns a null result into
        // the text "null".
        val emailId = preferencesHelper.readString(SecurePrefs.emailKey).toString()
        val firstName = preferencesHelper.readString(SecurePrefs.firstNameKey).toString()
        val lastName = preferencesHelper.readString(SecurePrefs.lastNameKey).toString()
        val mobile = preferencesHelper.readString(SecurePrefs.phoneNoKey).toString()

        // Currency, country and payment type are fixed here; every other value comes from profile
        // data or from fields filled in the STATUS branch.
        val selections = hashMapOf(
            "email" to emailId,
            "currency" to "USD",
            "country" to "US",
            "quantity" to totalQuantity.toString(),
            "confirmationref" to confirmationRef,
            "amount" to totalAmount,
            "firstname" to firstName,
            "lastname" to lastName,
            "mobile" to mobile,
            "paymenttype" to "Prepaid",
            "delivery" to deliveryType,
            "deliveryaddress" to deliveryAddress,
            "restaurantname" to restaurantName,
            "restaurantid" to restaurantId,
            "deliverytime" to deliveryTime,
            "deliverydate" to deliveryDate
        )

        // Runs after the views are filled, so the map holds the order values copied above, or
        // their defaults when STATUS was false.
        Rokt.execute(
            "RoktExperienceFood",
            selections,
            RoktEventListener()
        )
        val state: String = PrefsHelper.getString(mcontext, "FNBState")
        val cinema: String = PrefsHelper.getString(mcontext, "FNBCinema Location")
        val orderMethod: String = PrefsHelper.getString(mcontext, "FNBOrder Method")
        val showdate = PrefsHelper.getString(mcontext, "FNBShowdate")
        val movie: String = PrefsHelper.getString(mcontext, "FNBMoviename")
        val showtime: String = PrefsHelper.getString(mcontext, "FNBShowtime")
        val seat: String = PrefsHelper.getString(mcontext, "FNBSeat number")
        val deliverytime = PrefsHelper.getString(mcontext, "FNBDelivery Time")
        val ordersummary: String = PrefsHelper.getString(mcontext, "FNBOrder summary")
        val crosssell: String = PrefsHelper.getString(mcontext, "FNBCrosssell")
        val upsize: String = PrefsHelper.getString(mcontext, "FNBUpsize")
        // This local shadows the totalAmount field; only the analytics event below uses it, while
        // the Rokt map above already took the field's value.
        val totalAmount: String = PrefsHelper.getString(mcontext, "FNBTotal in \$")

        val fnbOrderSuccess = Properties()
        // Movie, seat and showtime are only tracked when the order is not picked up at the counter
        if (orderMethod != "Pick-up at counter") {
            fnbOrderSuccess.a(movie, "Moviename")
            fnbOrderSuccess.a(seat, "Seat number")
            fnbOrderSuccess.a(showtime, "Showtime")
        }
        fnbOrderSuccess.a(state, "State")
        fnbOrderSuccess.a(cinema, "Cinema Location")
        fnbOrderSuccess.a(orderMethod, "Order Method")
        fnbOrderSuccess.a(showdate, "Showdate")
        fnbOrderSuccess.a(deliverytime, "Delivery Time")
        fnbOrderSuccess.a(crosssell, "Crosssell")
        fnbOrderSuccess.a(upsize, "Upsize")
        fnbOrderSuccess.a(ordersummary, "Order summary")
        fnbOrderSuccess.a(totalAmount.toDoubleOrNull(), "Total in \$")
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
        // Tracked on every onCreate, including when STATUS was false.
        MoEngageTracker.trackEvent(fnbOrderSuccess, "FnB Order success")
    }
}
