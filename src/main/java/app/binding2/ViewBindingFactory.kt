package app.binding2

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.bookingconfirmation.BookingConfirmation
import com.zentenia.marcus.theatres.bookingreview.BookingReview
import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager
import com.zentenia.marcus.theatres.findlocation.LocationActivity
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity
import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity
import com.zentenia.marcus.theatres.foodandbeverage.ChooseShowtimeActivity
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity
import com.zentenia.marcus.theatres.foodandbeverage.ModifierActivity
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity
import com.zentenia.marcus.theatres.foodandbeverage.PickupDeliveryActivity
import com.zentenia.marcus.theatres.foodandbeverage.PizzaModifierActivity
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordScreen
import com.zentenia.marcus.theatres.forgotpassword.PasswordResetSuccess
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew
import com.zentenia.marcus.theatres.homepage.AboutusActivity
import com.zentenia.marcus.theatres.homepage.ContactusActivity
import com.zentenia.marcus.theatres.homepage.FaqActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity
import com.zentenia.marcus.theatres.homepage.MovieRewardsActivity
import com.zentenia.marcus.theatres.theatres.CustomAutoCompleteView
import com.zentenia.marcus.theatres.utils.ViewPagerCustomDuration
import com.wang.avi.AVLoadingIndicatorView

import java.io.File

import me.relex.circleindicator.CircleIndicator

import org.apmem.tools.layouts.FlowLayout

import app.binding.BookingConfirmationBinding
import app.binding.BookingReviewBinding
import app.binding.ButtonTextBinding
import app.binding.ChooseSeatNumberBinding
import app.binding.DeliveryMoviesBinding
import app.binding.DrawerBinding
import app.binding.FnbConfirmationBinding
import app.binding.FnbDateBinding
import com.zentenia.marcus.theatres.databinding.ActivityFnbHomeBinding
import app.binding.FoodBinding
import app.binding.ForgotPasswordBinding
import app.binding.GuestScreenBinding
import app.binding.IconTextBinding
import app.binding.ImageBinding
import app.binding.ItemHeaderBinding
import app.binding.ListScreenBinding
import app.binding.ModifierBinding
import binding.MovieFlexDashboardBinding
import app.binding.PaymentScreenBinding
import app.binding.PickTimeSlotBinding
import app.binding.PickupDeliveryBinding
import binding.PizzaModifierBinding
import app.binding.PrivacyPolicyBinding
import app.binding.ProgressBinding
import app.binding.WebButtonBinding
import app.constraints.ConstraintState
import database.DatabaseConfig
import database.DatabaseHelper
import androidx.constraintlayout.helper.widget.Flow
import sqlite.Statement
import views.ViewLookup
import kotlin.jvm.internal.Lambda

/**
 * Creates, on demand, the value selected by [kind] from [host]; most kinds
 * inflate the view binding of the host activity.
 *
 * Every binding lookup throws with the resource name of the first required
 * view that is missing from the inflated layout.
 */
class ViewBindingFactory(
    @JvmField val host: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * These values are positional keys for invoke, so renumbering one changes which builder an
     * existing caller reaches. No constant names the else branch of invoke: any unlisted value,
     * for example 29 or -1, builds the movie-rewards binding.
     */
    companion object {
        const val KIND_FIND_MENU_ITEM                = 0
        const val KIND_CREATE_DATABASE               = 1
        const val KIND_CREATE_ARRAY2D                = 2
        const val BINDING_BOOKING_CONFIRMATION       = 3
        const val BINDING_BOOKING_REVIEW             = 4
        const val BINDING_LOCATION_ACTIVITY          = 5
        const val BINDING_FNB_HOME                   = 6
        const val BINDING_CHOOSE_SEAT                = 7
        const val BINDING_CHOOSE_SHOWTIME            = 8
        const val BINDING_DELIVERY_MOVIES            = 9
        const val BINDING_FNB_CONFIRMATION           = 10
        const val BINDING_FNB_DATE                   = 11
        const val BINDING_FNB_THEATRES               = 12
        const val BINDING_FOOD_ACTIVITY              = 13
        const val BINDING_MODIFIER_ACTIVITY          = 14
        const val BINDING_PAYMENT_SCREEN_FNB         = 15
        const val BINDING_PICK_TIME_SLOT             = 16
        const val BINDING_PICKUP_DELIVERY            = 17
        const val BINDING_PIZZA_MODIFIER             = 18
        const val BINDING_PREVIOUS_BOOKING           = 19
        const val BINDING_FORGOT_PASSWORD            = 20
        const val BINDING_PASSWORD_RESET_SUCCESS     = 21
        const val BINDING_GUEST_SCREEN_NEW           = 22
        const val BINDING_ABOUTUS_ACTIVITY           = 23
        const val BINDING_CONTACTUS_ACTIVITY         = 24
        const val BINDING_FAQ_ACTIVITY               = 25
        const val BINDING_HOME_ACTIVITY              = 26
        const val BINDING_MOVIEFLEX_DASHBOARD        = 27
        const val BINDING_MOVIEFLEX_WEBVIEW          = 28
    }

    /**
     * kind is fixed at construction, so one instance always builds the same kind of object each
     * time it is invoked. Every branch casts host to the type it needs. A host of another type
     * throws before anything is inflated or opened, and so does a null host, since every cast is
     * to a non-null type.
     */
    override fun invoke(): Any = when (kind) {
        KIND_FIND_MENU_ITEM                -> findMenuItem()
        KIND_CREATE_DATABASE               -> createDatabase()
        KIND_CREATE_ARRAY2D                -> createTwoDimensionalArray()
        BINDING_BOOKING_CONFIRMATION       -> inflateBookingConfirmationBinding()
        BINDING_BOOKING_REVIEW             -> inflateBookingReviewBinding()
        BINDING_LOCATION_ACTIVITY          -> inflateLocationBinding()
        BINDING_FNB_HOME                   -> inflateFnbHomeBinding()
        BINDING_CHOOSE_SEAT                -> inflateChooseSeatNumberBinding()
        BINDING_CHOOSE_SHOWTIME            -> inflateChooseShowtimeBinding()
        BINDING_DELIVERY_MOVIES            -> inflateDeliveryMoviesBinding()
        BINDING_FNB_CONFIRMATION           -> inflateFnbConfirmationBinding()
        BINDING_FNB_DATE                   -> inflateFnbDateBinding()
        BINDING_FNB_THEATRES               -> inflateFnbTheatresBinding()
        BINDING_FOOD_ACTIVITY              -> inflateFoodBinding()
        BINDING_MODIFIER_ACTIVITY          -> inflateModifierBinding()
        BINDING_PAYMENT_SCREEN_FNB         -> inflatePaymentScreenBinding()
        BINDING_PICK_TIME_SLOT             -> inflatePickTimeSlotBinding()
        BINDING_PICKUP_DELIVERY            -> inflatePickupDeliveryBinding()
        BINDING_PIZZA_MODIFIER             -> inflatePizzaModifierBinding()
        BINDING_PREVIOUS_BOOKING           -> inflatePreviousBookingBinding()
        BINDING_FORGOT_PASSWORD            -> inflateForgotPasswordScreenBinding()
        BINDING_PASSWORD_RESET_SUCCESS     -> inflatePasswordResetSuccessBinding()
        BINDING_GUEST_SCREEN_NEW           -> inflateActivityGuestScreenBinding()
        // Kinds 23, 24, 25 and 28 share one binding class but need different host types.
        // inflatePrivacyPolicyBinding reads kind again to choose the cast.
        BINDING_ABOUTUS_ACTIVITY           -> inflatePrivacyPolicyBinding()
        BINDING_CONTACTUS_ACTIVITY         -> inflatePrivacyPolicyBinding()
        BINDING_FAQ_ACTIVITY               -> inflatePrivacyPolicyBinding()
        BINDING_HOME_ACTIVITY              -> inflateHomeActivityBinding()
        BINDING_MOVIEFLEX_DASHBOARD        -> inflateMovieFlexDashboardBinding()
        BINDING_MOVIEFLEX_WEBVIEW          -> inflatePrivacyPolicyBinding()
        else                               -> inflateMovieRewardsBinding()
    }

    /**
     * Both casts are checked at run time. A host, or a field a of another type, throws
     * ClassCastException before any statement is compiled. The value from d() is passed to
     * compileStatement as it stands.
     */
    private fun findMenuItem(): Statement {
        val source = host as androidx.appcompat.view.menu.e_2
        val id = source.d()
        return (source.a as Transaction).compileStatement(id)
    }

    /**
     * Builds a DatabaseHelper from the DatabaseConfig held in host. Both branches pass the same
     * context, callback and allowDataLoss, and they differ only in the name argument.
     */
    private fun createDatabase(): DatabaseHelper {
        val cfg = host as DatabaseConfig
        val helper: DatabaseHelper
        // The no-backup location applies only when a name is given. With a null name the else
        // branch runs and noBackupDir has no effect.
        if (cfg.databaseName != null && cfg.noBackupDir) {
            // Context.noBackupFilesDir is the platform directory excluded from automatic backup.
            // Its absolute path joined with the name is handed to the helper in place of the bare
            // name. Example: name "app.db" becomes "<noBackupFilesDir>/app.db".
            val noBackupFile = File(cfg.context.noBackupFilesDir, cfg.databaseName)
            helper = DatabaseHelper(
                cfg.context,
                noBackupFile.absolutePath,
                android.support.v4.media.e_2(null as Any?),
                cfg.callback,
                cfg.allowDataLoss,
            )
        } else {
            // The name is passed through as given and may be null here.
            helper = DatabaseHelper(
                cfg.context,
                cfg.databaseName,
                android.support.v4.media.e_2(null as Any?),
                cfg.callback,
                cfg.allowDataLoss,
            )
        }
        // Applied after construction in both branches, so the write-ahead setting always follows
        // cfg.writeAheadLogging whichever branch built the helper.
        helper.setWriteAheadLoggingEnabled(cfg.writeAheadLogging)
        return helper
    }

    /**
     * Returns an array of nulls with the same length as the host array, and no element is filled
     * in here. Example: a host of three Flow entries gives [null, null, null], and an empty host
     * gives an empty array.
     */
    private fun createTwoDimensionalArray(): Array<ConstraintState?> {
        val hostArray = host as Array<Flow>
        return arrayOfNulls(hostArray.size)
    }

    /**
     * Inflates activity_bookingconfirmation and checks each required view in the order written.
     * The first missing id in that order is the one named in the error. Views whose lookup result
     * is discarded are still required: each must exist and, where a cast is written, be of that
     * type. Only the views kept in locals reach the binding.
     */
    private fun inflateBookingConfirmationBinding(): BookingConfirmationBinding {
        val rc = host as BookingConfirmation
        // With a null parent nothing is attached, and the root gets no layout params from a
        // parent, so layout_* attributes on the root tag are not applied. The root is handed back
        // inside the binding for the host to use.
        val rootView = rc.layoutInflater.inflate(R.layout.activity_bookingconfirmation, null, false)

        // The result is dropped, so this line only enforces that clParentLayout exists and is a
        // ConstraintLayout. A view of another type with this id fails the cast with
        // ClassCastException, not with the missing-view NullPointerException.
        ViewLookup.findChildViewById(R.id.clParentLayout, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clParentLayout))
        ViewLookup.findChildViewById(R.id.clTop, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTop))
        ViewLookup.findChildViewById(R.id.fabFavourite, rootView) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fabFavourite))
        val imgQR = ViewLookup.findChildViewById(R.id.imgQR, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imgQR))
        ViewLookup.findChildViewById(R.id.ivApple, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivApple))
        val ivCard = ViewLookup.findChildViewById(R.id.ivCard, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCard))
        val ivExp = ViewLookup.findChildViewById(R.id.ivExp, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExp))
        val ivExpand = ViewLookup.findChildViewById(R.id.ivExpand, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExpand))
        ViewLookup.findChildViewById(R.id.ivFnb, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivFnb))
        val ivGoogle = ViewLookup.findChildViewById(R.id.ivGoogle, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivGoogle))
        val ivHome = ViewLookup.findChildViewById(R.id.ivHome, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivHome))
        // ivImage is required as an AppCompatImageView, unlike the plain ImageView checks around
        // it. A plain ImageView with this id fails the cast.
        val ivImage = ViewLookup.findChildViewById(R.id.ivImage, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivImage))
        ViewLookup.findChildViewById(R.id.ivMveImg, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMveImg))
        val ivReward = ViewLookup.findChildViewById(R.id.ivReward, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivReward))
        val ivShare = ViewLookup.findChildViewById(R.id.ivShare, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivShare))
        ViewLookup.findChildViewById(R.id.llAddFnb, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llAddFnb))
        val llAddtoCalendar = ViewLookup.findChildViewById(R.id.llAddtoCalendar, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llAddtoCalendar))
        ViewLookup.findChildViewById(R.id.llDateTime, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDateTime))
        val llFnbNotation = ViewLookup.findChildViewById(R.id.ll_FnbNotation, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ll_FnbNotation))
        val llFnbNotation1 = ViewLookup.findChildViewById(R.id.ll_FnbNotation1, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ll_FnbNotation1))
        ViewLookup.findChildViewById(R.id.llMovieDetailsLayout, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayout))
        ViewLookup.findChildViewById(R.id.llMovieDetailsLayoutconf, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayoutconf))
        val llPaid = ViewLookup.findChildViewById(R.id.llPaid, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaid))
        ViewLookup.findChildViewById(R.id.llPaidwith, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaidwith))
        val llPaymentBreakup = ViewLookup.findChildViewById(R.id.llPaymentBreakup, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaymentBreakup))
        val llRefundpolicy = ViewLookup.findChildViewById(R.id.llRefundpolicy, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llRefundpolicy))
        val llVoucher = ViewLookup.findChildViewById(R.id.llVoucher, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llVoucher))
        // The loader must be an AVLoadingIndicatorView. Any other view type with this id fails the
        // cast.
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewLookup.findChildViewById(R.id.location, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val newFnbImage = ViewLookup.findChildViewById(R.id.new_fnb_image, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_fnb_image))
        val newPromotionImage = ViewLookup.findChildViewById(R.id.new_promotion_image, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_promotion_image))
        val qrLayout = ViewLookup.findChildViewById(R.id.qrLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.qrLayout))
        val rlDiscount = ViewLookup.findChildViewById(R.id.rlDiscount, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDiscount))
        ViewLookup.findChildViewById(R.id.rlFnb, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlFnb))
        val rlMovielayout = ViewLookup.findChildViewById(R.id.rlMovielayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovielayout))
        val rlShare = ViewLookup.findChildViewById(R.id.rlShare, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlShare))
        val rlWelcome = ViewLookup.findChildViewById(R.id.rlWelcome, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWelcome))
        val rlVLoading = ViewLookup.findChildViewById(R.id.rlv_loading, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlv_loading))
        val rlvQr = ViewLookup.findChildViewById(R.id.rlv_qr, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlv_qr))
        val rrApplePay = ViewLookup.findChildViewById(R.id.rrApplePay, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrApplePay))
        val rrCredit = ViewLookup.findChildViewById(R.id.rrCredit, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrCredit))
        val rrGift = ViewLookup.findChildViewById(R.id.rrGift, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrGift))
        val rrGooglePay = ViewLookup.findChildViewById(R.id.rrGooglePay, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrGooglePay))
        val rrReward = ViewLookup.findChildViewById(R.id.rrReward, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrReward))
        ViewLookup.findChildViewById(R.id.rrTicketDetailsLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrTicketDetailsLayout))
        val rrVoucher = ViewLookup.findChildViewById(R.id.rrVoucher, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrVoucher))
        val rvGift = ViewLookup.findChildViewById(R.id.rvGift, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvGift))
        // rvLearnmore is required as a RelativeLayout, not a RecyclerView. The binding receives it
        // with that type.
        val rvLearnmore = ViewLookup.findChildViewById(R.id.rvLearnmore, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvLearnmore))
        val rvServices = ViewLookup.findChildViewById(R.id.rvServices, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvServices))
        val rvTicketTypes = ViewLookup.findChildViewById(R.id.rvTicketTypes, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTicketTypes))
        val rvVoucher = ViewLookup.findChildViewById(R.id.rvVoucher, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvVoucher))
        val rvVoucherConf = ViewLookup.findChildViewById(R.id.rvVoucherConf, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvVoucherConf))
        // The id is taken from com.bumptech.glide.R rather than the app's R. The error message
        // resolves the same id, so the name reported is the one this lookup used.
        val scrollView = ViewLookup.findChildViewById(com.bumptech.glide.R.id.scrollView, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        ViewLookup.findChildViewById(R.id.tvAdd, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAdd))
        val tvBackPolicy = ViewLookup.findChildViewById(R.id.tvBackPolicy, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBackPolicy))
        // tvBookingHistoryLogo is required as an ImageView, not a TextView.
        val tvBookingHistoryLogo = ViewLookup.findChildViewById(R.id.tvBookingHistoryLogo, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBookingHistoryLogo))
        val tvBookingId = ViewLookup.findChildViewById(R.id.tvBookingId, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBookingId))
        val tvCreditCardNo = ViewLookup.findChildViewById(R.id.tvCreditCardNo, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCreditCardNo))
        val tvCreditCardNoAmt = ViewLookup.findChildViewById(R.id.tvCreditCardNoAmt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCreditCardNoAmt))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvDiscountPriceApplied = ViewLookup.findChildViewById(R.id.tvDiscountPriceApplied, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDiscountPriceApplied))
        val tvExperienceName = ViewLookup.findChildViewById(R.id.tvExperienceName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExperienceName))
        ViewLookup.findChildViewById(R.id.tvFailureReason, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFailureReason))
        val tvFnbNotation = ViewLookup.findChildViewById(R.id.tvFnbNotation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotation))
        val tvFnbNotationDisc = ViewLookup.findChildViewById(R.id.tvFnbNotationDisc, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotationDisc))
        val tvFnbNotationSubject = ViewLookup.findChildViewById(R.id.tvFnbNotationSubject, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotationSubject))
        ViewLookup.findChildViewById(R.id.tvFood, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFood))
        ViewLookup.findChildViewById(R.id.tvGiftCard, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiftCard))
        ViewLookup.findChildViewById(R.id.tvGiftCardAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiftCardAmount))
        val tvGooglepayAmt = ViewLookup.findChildViewById(R.id.tvGooglepayAmt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGooglepayAmt))
        val tvGooglepayNo = ViewLookup.findChildViewById(R.id.tvGooglepayNo, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGooglepayNo))
        ViewLookup.findChildViewById(R.id.tvHow, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvHow))
        val tvItemName = ViewLookup.findChildViewById(R.id.tvItemName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemName))
        val tvLearnmore = ViewLookup.findChildViewById(R.id.tvLearnmore, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLearnmore))
        val tvMovieLayout = ViewLookup.findChildViewById(R.id.tvMovieLayout, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieLayout))
        val tvMovieName = ViewLookup.findChildViewById(R.id.tvMovieName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieName))
        val tvOnlineticket = ViewLookup.findChildViewById(R.id.tvOnlineticket, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOnlineticket))
        ViewLookup.findChildViewById(R.id.tvPaid, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaid))
        ViewLookup.findChildViewById(R.id.tvPrevious, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrevious))
        val tvRefund = ViewLookup.findChildViewById(R.id.tvRefund, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRefund))
        val tvRewardNo = ViewLookup.findChildViewById(R.id.tvRewardNo, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNo))
        val tvRewardNoAmt = ViewLookup.findChildViewById(R.id.tvRewardNoAmt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNoAmt))
        ViewLookup.findChildViewById(R.id.tvRewards, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewards))
        ViewLookup.findChildViewById(R.id.tvRewardsAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardsAmount))
        val tvSeats = ViewLookup.findChildViewById(R.id.tvSeats, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeats))
        val tvSucces = ViewLookup.findChildViewById(R.id.tvSucces, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSucces))
        ViewLookup.findChildViewById(R.id.tvTaxApplied, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        val tvTime = ViewLookup.findChildViewById(R.id.tvTime, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        ViewLookup.findChildViewById(R.id.tvTotal, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalAmount = ViewLookup.findChildViewById(R.id.tvTotalAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalAmount))
        ViewLookup.findChildViewById(R.id.tvVoucher, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucher))
        val tvVoucherConf = ViewLookup.findChildViewById(R.id.tvVoucherConf, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucherConf))
        val tvWelcome = ViewLookup.findChildViewById(R.id.tvWelcome, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWelcome))
        ViewLookup.findChildViewById(R.id.tvmovieLoc, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvmovieLoc))
        val tvsubscriberDiscountContent = ViewLookup.findChildViewById(R.id.tvsubscriberDiscountContent, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvsubscriberDiscountContent))
        val txtQr = ViewLookup.findChildViewById(R.id.txtQr, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.txtQr))
        // There is no cast here, so view, view2 and viewDiscount may be any View subclass, and
        // only their presence is checked.
        ViewLookup.findChildViewById(R.id.view, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))
        ViewLookup.findChildViewById(R.id.view2, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view2))
        val viewDiscount = ViewLookup.findChildViewById(R.id.viewDiscount, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDiscount))

        // Arguments are positional and must follow the binding constructor's order. Swapping two
        // of the same type, and most here are TextView, still compiles but binds the wrong views.
        // The root cast runs only after every child check, so a missing child is reported before a
        // root that is not a ConstraintLayout.
        return BookingConfirmationBinding(
            rootView as ConstraintLayout,
            imgQR, ivCard, ivExp, ivExpand, ivGoogle,
            ivHome, ivImage, ivReward, ivShare, llAddtoCalendar,
            llFnbNotation, llFnbNotation1, llPaid, llPaymentBreakup,
            llRefundpolicy, llVoucher, loader, newFnbImage,
            newPromotionImage, qrLayout, rlDiscount, rlMovielayout,
            rlShare, rlWelcome, rlVLoading, rlvQr,
            rrApplePay, rrCredit, rrGift, rrGooglePay,
            rrReward, rrVoucher, rvGift, rvLearnmore,
            rvServices, rvTicketTypes, rvVoucher, rvVoucherConf, scrollView,
            tvBackPolicy, tvBookingHistoryLogo, tvBookingId, tvCreditCardNo, tvCreditCardNoAmt,
            tvDate, tvDiscountPriceApplied, tvExperienceName, tvFnbNotation, tvFnbNotationDisc,
            tvFnbNotationSubject, tvGooglepayAmt, tvGooglepayNo, tvItemName, tvLearnmore,
            tvMovieLayout, tvMovieName, tvOnlineticket, tvRefund, tvRewardNo,
            tvRewardNoAmt, tvSeats, tvSucces, tvTime, tvTotalAmount,
            tvVoucherConf, tvWelcome, tvsubscriberDiscountContent, txtQr, viewDiscount)
    }

    /**
     * Follows the same check-then-bind pattern on activity_booking_review_new. An id shared with
     * the confirmation screen need not keep its type: llDateTime is a ConstraintLayout here but a
     * LinearLayout there.
     */
    private fun inflateBookingReviewBinding(): BookingReviewBinding {
        val rc = host as BookingReview
        val rootView = rc.layoutInflater.inflate(R.layout.activity_booking_review_new, null, false)

        ViewLookup.findChildViewById(R.id.imageView6, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageView6))
        ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivBookreview = ViewLookup.findChildViewById(R.id.ivBookreview, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBookreview))
        ViewLookup.findChildViewById(R.id.ivBookreviewLL, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBookreviewLL))
        val ivExp = ViewLookup.findChildViewById(R.id.ivExp, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExp))
        // Required as a ConstraintLayout in this layout. A LinearLayout with this id, as the
        // confirmation screen uses, fails the cast here.
        ViewLookup.findChildViewById(R.id.llDateTime, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDateTime))
        ViewLookup.findChildViewById(R.id.llMovieDetailsLayout, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayout))
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewLookup.findChildViewById(R.id.location, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlDiscount = ViewLookup.findChildViewById(R.id.rlDiscount, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDiscount))
        val rlMovieLayout = ViewLookup.findChildViewById(R.id.rlMovieLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewLookup.findChildViewById(R.id.rrBottomLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrBottomLayout))
        ViewLookup.findChildViewById(R.id.rrTicketDetailsLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrTicketDetailsLayout))
        ViewLookup.findChildViewById(R.id.rvTicketTypes, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTicketTypes))
        ViewLookup.findChildViewById(R.id.serviceTaxLL, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.serviceTaxLL))
        // This layout's toolbar must be an androidx Toolbar. The movie-rewards layout requires the
        // same id as an AppBarLayout.
        ViewLookup.findChildViewById(R.id.toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        val tvAmPm = ViewLookup.findChildViewById(R.id.tvAmPm, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAmPm))
        ViewLookup.findChildViewById(R.id.tvCinemaname, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCinemaname))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvDiscountPriceApplied = ViewLookup.findChildViewById(R.id.tvDiscountPriceApplied, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDiscountPriceApplied))
        val tvExperienceName = ViewLookup.findChildViewById(R.id.tvExperienceName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExperienceName))
        ViewLookup.findChildViewById(R.id.tvItemName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemName))
        val tvMonth = ViewLookup.findChildViewById(R.id.tv_month, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_month))
        val tvMovieName = ViewLookup.findChildViewById(R.id.tvMovieName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieName))
        ViewLookup.findChildViewById(R.id.tvOtherChargeAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOtherChargeAmount))
        ViewLookup.findChildViewById(R.id.tvPay, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPay))
        ViewLookup.findChildViewById(R.id.tvPrevious, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrevious))
        ViewLookup.findChildViewById(R.id.tvRewards, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewards))
        val tvSeats = ViewLookup.findChildViewById(R.id.tvSeats, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeats))
        val tvSpl = ViewLookup.findChildViewById(R.id.tvSpl, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTax = ViewLookup.findChildViewById(R.id.tvTax, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTax))
        ViewLookup.findChildViewById(R.id.tvTaxApplied, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        val tvTaxTotal = ViewLookup.findChildViewById(R.id.tvTaxTotal, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxTotal))
        val tvTicketAmount = ViewLookup.findChildViewById(R.id.tvTicketAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTicketAmount))
        val tvTime = ViewLookup.findChildViewById(R.id.tvTime, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        val tvTimer = ViewLookup.findChildViewById(R.id.tvTimer, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimer))
        ViewLookup.findChildViewById(R.id.tvTimerTxt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimerTxt))
        ViewLookup.findChildViewById(R.id.tvToolbarTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvToolbarTitle))
        ViewLookup.findChildViewById(R.id.tvTotal, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalAmount = ViewLookup.findChildViewById(R.id.tvTotalAmount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalAmount))
        // vPosterGradient, view, view2 and view9 are checked for presence only, and any View type
        // passes.
        ViewLookup.findChildViewById(R.id.vPosterGradient, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vPosterGradient))
        ViewLookup.findChildViewById(R.id.view, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))
        ViewLookup.findChildViewById(R.id.view2, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view2))
        ViewLookup.findChildViewById(R.id.view9, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view9))

        // Nineteen of the checked views are kept, in constructor order. Everything else above was
        // checked and then dropped.
        return BookingReviewBinding(
            rootView as ConstraintLayout,
            ivBookreview, ivExp, loader, rlDiscount, rlMovieLayout,
            tvAmPm, tvDate, tvDiscountPriceApplied, tvExperienceName, tvMonth,
            tvMovieName, tvSeats, tvSpl, tvTax, tvTaxTotal,
            tvTicketAmount, tvTime, tvTimer, tvTotalAmount)
    }

    /**
     * Only btnFindnow and tvSelectManually are kept. The image, the two labels and viewLine must
     * still be present or inflation fails.
     */
    private fun inflateLocationBinding(): ButtonTextBinding {
        val rc = host as LocationActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_location, null, false)

        val btnFindnow = ViewLookup.findChildViewById(R.id.btnFindnow, rootView) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnFindnow))
        ViewLookup.findChildViewById(R.id.ivWorldbg, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivWorldbg))
        ViewLookup.findChildViewById(R.id.tvLocation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvSelectManually = ViewLookup.findChildViewById(R.id.tvSelectManually, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSelectManually))
        ViewLookup.findChildViewById(R.id.tvWhatsplaying, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWhatsplaying))
        // viewLine is uncast, so any View passes the check.
        ViewLookup.findChildViewById(R.id.viewLine, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewLine))

        // The root must be a ConstraintLayout, and this cast runs after every child check.
        return ButtonTextBinding(rootView as ConstraintLayout, btnFindnow, tvSelectManually)
    }

    /**
     * The root of activity_fnb_home is a CoordinatorLayout, unlike the ConstraintLayout and
     * RelativeLayout roots elsewhere in this file.
     */
    private fun inflateFnbHomeBinding(): ActivityFnbHomeBinding {
        val rc = host as FnbHomeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_home, null, false)

        val backBtn = ViewLookup.findChildViewById(R.id.back_btn, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back_btn))
        val bdHalfCircleTop = ViewLookup.findChildViewById(R.id.bd_half_circle_top, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bd_half_circle_top))
        ViewLookup.findChildViewById(R.id.bottom_food_menu_ll, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottom_food_menu_ll))
        val browseMenu = ViewLookup.findChildViewById(R.id.browse_menu, rootView) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.browse_menu))
        // The local name differs from the id: checkoutButton is looked up by R.id.btCheckout.
        val checkoutButton = ViewLookup.findChildViewById(R.id.btCheckout, rootView) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btCheckout))
        // collapseMenuBtn must be an ImageButton. An ImageView with this id fails the cast.
        val collapseMenuBtn = ViewLookup.findChildViewById(R.id.collapse_menu_btn, rootView) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.collapse_menu_btn))
        ViewLookup.findChildViewById(R.id.food_disc_collapsing_toolbar, rootView) as CollapsingToolbarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.food_disc_collapsing_toolbar))
        // homeView is uncast, so only its presence is required.
        ViewLookup.findChildViewById(R.id.homeView, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.homeView))
        // The indicator must be the CircleIndicator from the me.relex library. It is checked here
        // but not kept.
        ViewLookup.findChildViewById(R.id.indicator, rootView) as CircleIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.indicator))
        ViewLookup.findChildViewById(R.id.ivDownArrow, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        // llPriceFooter is required as a ConstraintLayout here. The food screen requires the same
        // id as a LinearLayout.
        val llPriceFooter = ViewLookup.findChildViewById(R.id.llPriceFooter, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPriceFooter))
        // mastheadContainer must be a FrameLayout, and it is passed to the binding.
        val mastheadContainer = ViewLookup.findChildViewById(R.id.masthead_container, rootView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.masthead_container))
        ViewLookup.findChildViewById(R.id.pg_title, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pg_title))
        ViewLookup.findChildViewById(R.id.rvFoodMenus, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenus))
        val rvFoodMenusVertical = ViewLookup.findChildViewById(R.id.rvFoodMenusVertical, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenusVertical))
        ViewLookup.findChildViewById(R.id.toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        val tvNoOfItems = ViewLookup.findChildViewById(R.id.tvNoOfItems, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoOfItems))
        ViewLookup.findChildViewById(R.id.tvtotalPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))
        // The pager must be the app's ViewPagerCustomDuration. A plain ViewPager with this id
        // fails the cast.
        val viewpager = ViewLookup.findChildViewById(R.id.viewpager, rootView) as ViewPagerCustomDuration?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpager))

        // The root cast to CoordinatorLayout comes last, so missing children are reported first.
        return ActivityFnbHomeBinding(
            rootView as CoordinatorLayout,
            backBtn, bdHalfCircleTop, browseMenu, checkoutButton, collapseMenuBtn,
            llPriceFooter, mastheadContainer, rvFoodMenusVertical, tvNoOfItems, viewpager)
    }

    /**
     * The root is a RelativeLayout. The layout resource name is used exactly as declared in
     * R.layout.
     */
    private fun inflateChooseSeatNumberBinding(): ChooseSeatNumberBinding {
        val rc = host as ChooseSearNumberActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_choose_sear_number, null, false)

        ViewLookup.findChildViewById(R.id.ClExp, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ClExp))
        ViewLookup.findChildViewById(R.id.clLocation, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        // evDelivery must be an EditText.
        val evDelivery = ViewLookup.findChildViewById(R.id.evDelivery, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.evDelivery))
        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivExperienceLogo = ViewLookup.findChildViewById(R.id.ivExperienceLogo, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExperienceLogo))
        val ivTheatre = ViewLookup.findChildViewById(R.id.ivTheatre, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewLookup.findChildViewById(R.id.llDatetime, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDatetime))
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewLookup.findChildViewById(R.id.location, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        ViewLookup.findChildViewById(R.id.rlDateTime, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDateTime))
        val rlMovieLayout = ViewLookup.findChildViewById(R.id.rlMovieLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewLookup.findChildViewById(R.id.rlMovieTop, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        // rvContinue is required as a RelativeLayout, not a RecyclerView.
        val rvContinue = ViewLookup.findChildViewById(R.id.rvContinue, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvContinue))
        // The scroll view id again comes from com.bumptech.glide.R.
        ViewLookup.findChildViewById(com.bumptech.glide.R.id.scrollView, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        // In this layout toolbar_theatre is required as a RelativeLayout, and only its presence
        // and type are checked.
        ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvExpName = ViewLookup.findChildViewById(R.id.tvExpName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExpName))
        val tvLocation = ViewLookup.findChildViewById(R.id.tvLocation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieTitle = ViewLookup.findChildViewById(R.id.tvMovieTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        ViewLookup.findChildViewById(R.id.tvSeatnumber, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeatnumber))
        val tvSpl = ViewLookup.findChildViewById(R.id.tvSpl, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTime = ViewLookup.findChildViewById(R.id.tvTime, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        ViewLookup.findChildViewById(R.id.view, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))

        // Thirteen views are kept, in constructor order, under a RelativeLayout root.
        return ChooseSeatNumberBinding(
            rootView as RelativeLayout,
            evDelivery, ivBackToolbar, ivExperienceLogo, ivTheatre, loader,
            rlMovieLayout, rvContinue, tvDate, tvExpName, tvLocation,
            tvMovieTitle, tvSpl, tvTime)
    }

    /**
     * The showtime screen yields a ProgressBinding. Its eleven constructor arguments must stay in
     * this order.
     */
    private fun inflateChooseShowtimeBinding(): ProgressBinding {
        val rc = host as ChooseShowtimeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_choose_showtime, null, false)

        ViewLookup.findChildViewById(R.id.clLocation, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivTheatre = ViewLookup.findChildViewById(R.id.ivTheatre, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewLookup.findChildViewById(R.id.llParentShowLayout, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llParentShowLayout))
        // llShowtimesHolder is kept, while its parent llParentShowLayout above is only checked.
        val llShowtimesHolder = ViewLookup.findChildViewById(R.id.llShowtimesHolder, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llShowtimesHolder))
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewLookup.findChildViewById(R.id.location, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlMovieLayout = ViewLookup.findChildViewById(R.id.rlMovieLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewLookup.findChildViewById(R.id.rlMovieTop, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        // svParent must be a NestedScrollView. A plain ScrollView with this id fails the cast.
        val svParent = ViewLookup.findChildViewById(R.id.svParent, rootView) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svParent))
        ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvLocation = ViewLookup.findChildViewById(R.id.tvLocation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieLayout = ViewLookup.findChildViewById(R.id.tvMovieLayout, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieLayout))
        val tvMovieTitle = ViewLookup.findChildViewById(R.id.tvMovieTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        // tvNoShowtimes is checked but not kept in the binding.
        ViewLookup.findChildViewById(R.id.tvNoShowtimes, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoShowtimes))

        return ProgressBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivTheatre, llShowtimesHolder, loader, rlMovieLayout,
            svParent, tvDate, tvLocation, tvMovieLayout, tvMovieTitle)
    }

    /**
     * Only five children are kept. The recycler view, search layout, toolbar and both gradient
     * views are required but dropped.
     */
    private fun inflateDeliveryMoviesBinding(): DeliveryMoviesBinding {
        val rc = host as DeliveryMoviesActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_delivery_movies, null, false)

        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivLeft = ViewLookup.findChildViewById(R.id.ivLeft, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewLookup.findChildViewById(R.id.ivRight, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        ViewLookup.findChildViewById(R.id.movies_recyclerview, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.movies_recyclerview))
        ViewLookup.findChildViewById(R.id.searchLayout, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.searchLayout))
        ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvNomovie = ViewLookup.findChildViewById(R.id.tvNomovie, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNomovie))
        // viewpagerDate must be an androidx ViewPager or a subclass of it.
        val viewpagerDate = ViewLookup.findChildViewById(R.id.viewpagerDate, rootView) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpagerDate))
        // Both gradient views are uncast, so any View type passes.
        ViewLookup.findChildViewById(R.id.vredgradientl, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientl))
        ViewLookup.findChildViewById(R.id.vredgradientr, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientr))

        return DeliveryMoviesBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivLeft, ivRight, tvNomovie, viewpagerDate)
    }

    /**
     * The root is a ConstraintLayout. Most price and summary views are kept, while labels are
     * checked and dropped.
     */
    private fun inflateFnbConfirmationBinding(): FnbConfirmationBinding {
        val rc = host as FnbConfirmationActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_confirmation, null, false)

        // This is R.id.Toolbar with a capital T, a separate id from R.id.toolbar used by other
        // layouts.
        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewLookup.findChildViewById(R.id.ivCalendar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCalendar))
        ViewLookup.findChildViewById(R.id.ivClock, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivClock))
        val ivImg = ViewLookup.findChildViewById(R.id.ivImg, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivImg))
        val ivReward = ViewLookup.findChildViewById(R.id.ivReward, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivReward))
        val llPaid = ViewLookup.findChildViewById(R.id.llPaid, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaid))
        val llPromocode = ViewLookup.findChildViewById(R.id.llPromocode, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPromocode))
        val llSubTotal = ViewLookup.findChildViewById(R.id.llSubTotal, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llSubTotal))
        val llTotalDiscount = ViewLookup.findChildViewById(R.id.llTotalDiscount, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llTotalDiscount))
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        val rrReward = ViewLookup.findChildViewById(R.id.rrReward, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrReward))
        // rvFandBItems must be a RecyclerView and is kept.
        val rvFandBItems = ViewLookup.findChildViewById(R.id.rvFandBItems, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFandBItems))
        val tvAddress = ViewLookup.findChildViewById(R.id.tvAddress, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAddress))
        val tvAlcohal = ViewLookup.findChildViewById(R.id.tvAlcohal, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAlcohal))
        ViewLookup.findChildViewById(R.id.tvChoose, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvChoose))
        val tvCinemaName = ViewLookup.findChildViewById(R.id.tvCinemaName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCinemaName))
        val tvClock = ViewLookup.findChildViewById(R.id.tvClock, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvClock))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        ViewLookup.findChildViewById(R.id.tvDeliveryFee, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDeliveryFee))
        ViewLookup.findChildViewById(R.id.tvDeliveryFees, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDeliveryFees))
        ViewLookup.findChildViewById(R.id.tvFoodOrderSummary, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFoodOrderSummary))
        ViewLookup.findChildViewById(R.id.tvGoto, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGoto))
        ViewLookup.findChildViewById(R.id.tvNopblm, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNopblm))
        val tvNotes = ViewLookup.findChildViewById(R.id.tvNotes, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNotes))
        val tvOrderConfirmation = ViewLookup.findChildViewById(R.id.tvOrderConfirmation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOrderConfirmation))
        val tvOrderConfirmationtxt = ViewLookup.findChildViewById(R.id.tvOrderConfirmationtxt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOrderConfirmationtxt))
        ViewLookup.findChildViewById(R.id.tvPaid, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaid))
        val tvPromoAmt = ViewLookup.findChildViewById(R.id.tvPromoAmt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPromoAmt))
        val tvPromoNo = ViewLookup.findChildViewById(R.id.tvPromoNo, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPromoNo))
        val tvRewardNo = ViewLookup.findChildViewById(R.id.tvRewardNo, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNo))
        val tvRewardNoAmt = ViewLookup.findChildViewById(R.id.tvRewardNoAmt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNoAmt))
        val tvSubTotalAmnt = ViewLookup.findChildViewById(R.id.tvSubTotalAmnt, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSubTotalAmnt))
        ViewLookup.findChildViewById(R.id.tvTaxApplied, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewLookup.findChildViewById(R.id.tvTotal, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalDiscount = ViewLookup.findChildViewById(R.id.tvTotalDiscount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalDiscount))
        val tvTotalFees = ViewLookup.findChildViewById(R.id.tvTotalFees, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalFees))
        ViewLookup.findChildViewById(R.id.tvVoucher, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucher))
        ViewLookup.findChildViewById(R.id.tvwantOrder, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvwantOrder))
        // viewDisount is uncast and goes to the binding typed as View. The id is used exactly as
        // declared.
        val viewDisount = ViewLookup.findChildViewById(R.id.viewDisount, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDisount))

        // Twenty-six views are kept. Argument order must match the constructor, since many
        // neighbours share the TextView type.
        return FnbConfirmationBinding(
            rootView as ConstraintLayout,
            ivBack, ivImg, ivReward, llPaid, llPromocode,
            llSubTotal, llTotalDiscount, loader, rrReward, rvFandBItems,
            tvAddress, tvAlcohal, tvCinemaName, tvClock, tvDate,
            tvNotes, tvOrderConfirmation, tvOrderConfirmationtxt, tvPromoAmt, tvPromoNo,
            tvRewardNo, tvRewardNoAmt, tvSubTotalAmnt, tvTotalDiscount, tvTotalFees,
            viewDisount)
    }

    /**
     * The date screen requires a TabLayout, a FlowLayout and two pagers of different types. A
     * wrong type on any of them fails its cast.
     */
    private fun inflateFnbDateBinding(): FnbDateBinding {
        val rc = host as FnbDateActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_date, null, false)

        ViewLookup.findChildViewById(R.id.Proftabs, rootView) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Proftabs))
        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        ViewLookup.findChildViewById(R.id.clDate, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clDate))
        // flTime must be the FlowLayout from org.apmem.tools.layouts. It is checked but not kept.
        ViewLookup.findChildViewById(R.id.flTime, rootView) as FlowLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.flTime))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivLeft = ViewLookup.findChildViewById(R.id.ivLeft, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewLookup.findChildViewById(R.id.ivRight, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        ViewLookup.findChildViewById(R.id.llflow, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llflow))
        val llheader = ViewLookup.findChildViewById(R.id.llheader, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llheader))
        val pickADate = ViewLookup.findChildViewById(R.id.pickADate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pickADate))
        val rvSession = ViewLookup.findChildViewById(R.id.rvSession, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvSession))
        // The scroll view id comes from com.bumptech.glide.R, as on the other screens.
        ViewLookup.findChildViewById(com.bumptech.glide.R.id.scrollView, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        val tvFoodDelivered = ViewLookup.findChildViewById(R.id.tvFoodDelivered, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFoodDelivered))
        ViewLookup.findChildViewById(R.id.tvNoTimeSlot, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoTimeSlot))
        val tvPicktime = ViewLookup.findChildViewById(R.id.tvPicktime, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPicktime))
        val tvProceed = ViewLookup.findChildViewById(R.id.tvProceed, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvProceed))
        val tvTimeSlot = ViewLookup.findChildViewById(R.id.tvTimeSlot, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimeSlot))
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        val tvToday = ViewLookup.findChildViewById(R.id.tvToday, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvToday))
        val viewpagerDate = ViewLookup.findChildViewById(R.id.viewpagerDate, rootView) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpagerDate))
        // vpFnb must be the app's WrapContentHeightViewPager, while viewpagerDate above only needs
        // to be a ViewPager.
        ViewLookup.findChildViewById(R.id.vpFnb, rootView) as WrapContentHeightViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vpFnb))
        // Both gradient views are uncast presence checks.
        ViewLookup.findChildViewById(R.id.vredgradientl, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientl))
        ViewLookup.findChildViewById(R.id.vredgradientr, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientr))

        return FnbDateBinding(
            rootView as ConstraintLayout,
            ivBack, ivLeft, ivRight, llheader, pickADate,
            rvSession, tvFoodDelivered, tvPicktime, tvProceed, tvTimeSlot,
            tvTitle, tvToday, viewpagerDate)
    }

    /**
     * Every view directly under the root is checked and dropped. Only the two toolbar children
     * survive, wrapped in IconTextBinding.
     */
    private fun inflateFnbTheatresBinding(): ItemHeaderBinding {
        val rc = host as FnbTheatres
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_our_theatres, null, false)

        ViewLookup.findChildViewById(R.id.clOurTheatres, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clOurTheatres))
        ViewLookup.findChildViewById(R.id.clTheatresLocationNonGps, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTheatresLocationNonGps))
        ViewLookup.findChildViewById(R.id.clTheatresNearYouGPS, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTheatresNearYouGPS))
        // etSearchLocations must be the app's CustomAutoCompleteView.
        ViewLookup.findChildViewById(R.id.etSearchLocations, rootView) as CustomAutoCompleteView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSearchLocations))
        ViewLookup.findChildViewById(R.id.nestedscrollview_ourtheatre, rootView) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nestedscrollview_ourtheatre))
        ViewLookup.findChildViewById(R.id.new_header, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_header))
        ViewLookup.findChildViewById(R.id.rvSearch, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvSearch))
        ViewLookup.findChildViewById(R.id.rvTheatresListGPS, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTheatresListGPS))
        ViewLookup.findChildViewById(R.id.tabStateLocs, rootView) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabStateLocs))
        // The result is left uncast for now, so it can be searched as a subtree before its type is
        // enforced.
        val toolbarTheatre = ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))

        // The included toolbar's views are looked up inside the include itself.
        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, toolbarTheatre) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.ivBackToolbar))
        // These lookups search inside toolbarTheatre, not rootView. An id present elsewhere in the
        // layout but outside the include does not satisfy them.
        ViewLookup.findChildViewById(R.id.toolbar, toolbarTheatre) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.toolbar))
        ViewLookup.findChildViewById(R.id.toolbar_const_parent, toolbarTheatre) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.toolbar_const_parent))
        // This cast runs after three child checks have already passed. A toolbar_theatre that is
        // not a Toolbar fails here with ClassCastException, not a missing-view error. Other
        // layouts in this file require the same id as a RelativeLayout.
        toolbarTheatre as Toolbar
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, toolbarTheatre) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.tvTitle))
        // The back icon and the title from inside the include become the only content of the
        // returned ItemHeaderBinding.
        val iconText = IconTextBinding(ivBackToolbar, tvTitle)

        // Lookups return to rootView for the rest of the screen.
        ViewLookup.findChildViewById(R.id.tvNearYou, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNearYou))
        ViewLookup.findChildViewById(R.id.tvNoDataOutTheatre, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoDataOutTheatre))
        ViewLookup.findChildViewById(R.id.tvTheatreLocation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTheatreLocation))
        // vpTheatreLocationNonGPS must be a WrapContentHeightViewPager and is checked only.
        ViewLookup.findChildViewById(R.id.vpTheatreLocationNonGPS, rootView) as WrapContentHeightViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vpTheatreLocationNonGPS))

        // The root cast runs last, after the include's checks.
        return ItemHeaderBinding(rootView as ConstraintLayout, iconText)
    }

    /**
     * Eleven views are kept. The toolbar, down arrow, menu container and title are required but
     * dropped.
     */
    private fun inflateFoodBinding(): FoodBinding {
        val rc = host as FoodActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_food, null, false)

        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewLookup.findChildViewById(R.id.ivDownArrow, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        val ivLeft = ViewLookup.findChildViewById(R.id.ivLeft, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewLookup.findChildViewById(R.id.ivRight, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        val llFooter = ViewLookup.findChildViewById(R.id.llFooter, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        // Required here as a LinearLayout. The same id is a ConstraintLayout in activity_fnb_home.
        val llPriceFooter = ViewLookup.findChildViewById(R.id.llPriceFooter, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPriceFooter))
        ViewLookup.findChildViewById(R.id.rlFoodMenus, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlFoodMenus))
        val rvFoodList = ViewLookup.findChildViewById(R.id.rvFoodList, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodList))
        val rvFoodMenus = ViewLookup.findChildViewById(R.id.rvFoodMenus, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenus))
        val tvPaynow = ViewLookup.findChildViewById(R.id.tvPaynow, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaynow))
        val tvPrice = ViewLookup.findChildViewById(R.id.tvPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        val tvtotalPrice = ViewLookup.findChildViewById(R.id.tvtotalPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        return FoodBinding(
            rootView as ConstraintLayout,
            ivBack, ivLeft, ivRight, llFooter, llPriceFooter,
            rvFoodList, rvFoodMenus, tvPaynow, tvPrice, tvtotalPrice)
    }

    /**
     * The modifier screen keeps eight views under a ConstraintLayout root.
     */
    private fun inflateModifierBinding(): ModifierBinding {
        val rc = host as ModifierActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_modifier, null, false)

        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        // etSpecialinst must be a TextInputEditText, the material subclass. A plain EditText with
        // this id fails the cast.
        val etSpecialinst = ViewLookup.findChildViewById(R.id.etSpecialinst, rootView) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSpecialinst))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewLookup.findChildViewById(R.id.ivDownArrow, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        val ivMinus = ViewLookup.findChildViewById(R.id.ivMinus, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMinus))
        val ivPlus = ViewLookup.findChildViewById(R.id.ivPlus, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivPlus))
        ViewLookup.findChildViewById(R.id.llFooter, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        ViewLookup.findChildViewById(R.id.llModifier, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llModifier))
        // svModifier is only checked here, while the pizza screen keeps it in its binding.
        ViewLookup.findChildViewById(R.id.svModifier, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svModifier))
        val tvDone = ViewLookup.findChildViewById(R.id.tvDone, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDone))
        val tvItemCount = ViewLookup.findChildViewById(R.id.tvItemCount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemCount))
        val tvPrice = ViewLookup.findChildViewById(R.id.tvPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        // tvRemarks is required as a TextInputLayout, not a TextView.
        ViewLookup.findChildViewById(R.id.tvRemarks, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRemarks))
        ViewLookup.findChildViewById(R.id.tvSpecial, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpecial))
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewLookup.findChildViewById(R.id.tvTitleRight, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitleRight))
        ViewLookup.findChildViewById(R.id.tvtotalPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        return ModifierBinding(
            rootView as ConstraintLayout,
            etSpecialinst, ivBack, ivMinus, ivPlus, tvDone,
            tvItemCount, tvPrice, tvTitle)
    }

    /**
     * This builder uses the binding's own inflate instead of the explicit lookups, so none of the
     * checks written out in the other builders run in this method.
     */
    private fun inflatePaymentScreenBinding(): PaymentScreenBinding {
        val rc = host as PaymentScreen_Fnb
        return PaymentScreenBinding.inflate(rc.layoutInflater)
    }

    /**
     * The layout matches the seat-number screen in most ids and adds the time-slot views, and it
     * keeps thirteen views.
     */
    private fun inflatePickTimeSlotBinding(): PickTimeSlotBinding {
        val rc = host as PickTimeSlotActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pick_time_slot, null, false)

        ViewLookup.findChildViewById(R.id.ClExp, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ClExp))
        ViewLookup.findChildViewById(R.id.clLocation, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        // flTime must be an org.apmem FlowLayout, as on the date screen.
        ViewLookup.findChildViewById(R.id.flTime, rootView) as FlowLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.flTime))
        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivExperienceLogo = ViewLookup.findChildViewById(R.id.ivExperienceLogo, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExperienceLogo))
        val ivTheatre = ViewLookup.findChildViewById(R.id.ivTheatre, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewLookup.findChildViewById(R.id.llDatetime, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDatetime))
        val loader = ViewLookup.findChildViewById(R.id.loader, rootView) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewLookup.findChildViewById(R.id.location, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlMovieLayout = ViewLookup.findChildViewById(R.id.rlMovieLayout, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewLookup.findChildViewById(R.id.rlMovieTop, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        ViewLookup.findChildViewById(R.id.rlNote, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlNote))
        // The scroll view id comes from com.bumptech.glide.R.
        ViewLookup.findChildViewById(com.bumptech.glide.R.id.scrollView, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewLookup.findChildViewById(R.id.tvDate, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvExpName = ViewLookup.findChildViewById(R.id.tvExpName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExpName))
        val tvLocation = ViewLookup.findChildViewById(R.id.tvLocation, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieTitle = ViewLookup.findChildViewById(R.id.tvMovieTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        val tvNotes = ViewLookup.findChildViewById(R.id.tvNotes, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNotes))
        ViewLookup.findChildViewById(R.id.tvProceed, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvProceed))
        val tvSpl = ViewLookup.findChildViewById(R.id.tvSpl, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTime = ViewLookup.findChildViewById(R.id.tvTime, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        val tvTimeSlot = ViewLookup.findChildViewById(R.id.tvTimeSlot, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimeSlot))
        ViewLookup.findChildViewById(R.id.tvYouwant, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvYouwant))
        // view is uncast and checked for presence only.
        ViewLookup.findChildViewById(R.id.view, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))

        return PickTimeSlotBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivExperienceLogo, ivTheatre, loader, rlMovieLayout,
            tvDate, tvExpName, tvLocation, tvMovieTitle, tvNotes,
            tvSpl, tvTime, tvTimeSlot)
    }

    /**
     * rvDelivery and rvPickup are RelativeLayouts, not lists. Each must carry that type.
     */
    private fun inflatePickupDeliveryBinding(): PickupDeliveryBinding {
        val rc = host as PickupDeliveryActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pickup_delivery, null, false)

        // btn_ll and ivCheckmode are required but not kept.
        ViewLookup.findChildViewById(R.id.btn_ll, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btn_ll))
        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        ViewLookup.findChildViewById(R.id.ivCheckmode, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCheckmode))
        val rvDelivery = ViewLookup.findChildViewById(R.id.rvDelivery, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvDelivery))
        val rvPickup = ViewLookup.findChildViewById(R.id.rvPickup, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvPickup))
        // toolbar_theatre is required as a RelativeLayout in this layout.
        ViewLookup.findChildViewById(R.id.toolbar_theatre, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDelivery = ViewLookup.findChildViewById(R.id.tvDelivery, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDelivery))
        val tvGAnotes = ViewLookup.findChildViewById(R.id.tvGAnotes, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGAnotes))
        val tvPickup = ViewLookup.findChildViewById(R.id.tvPickup, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPickup))

        return PickupDeliveryBinding(
            rootView as RelativeLayout,
            ivBackToolbar, rvDelivery, rvPickup, tvDelivery, tvGAnotes, tvPickup)
    }

    /**
     * This builder shares most ids with the modifier screen. It also requires etPizzaName and
     * tvGiveName, and it keeps rvPizzaMenus and svModifier.
     */
    private fun inflatePizzaModifierBinding(): PizzaModifierBinding {
        val rc = host as PizzaModifierActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pizza_modifier_activity, null, false)

        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        // etPizzaName must be an EditText and is checked only.
        ViewLookup.findChildViewById(R.id.etPizzaName, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etPizzaName))
        // Here too etSpecialinst must be a TextInputEditText.
        val etSpecialinst = ViewLookup.findChildViewById(R.id.etSpecialinst, rootView) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSpecialinst))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewLookup.findChildViewById(R.id.ivDownArrow, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        val ivMinus = ViewLookup.findChildViewById(R.id.ivMinus, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMinus))
        val ivPlus = ViewLookup.findChildViewById(R.id.ivPlus, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivPlus))
        ViewLookup.findChildViewById(R.id.llFooter, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        ViewLookup.findChildViewById(R.id.llModifier, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llModifier))
        val rvPizzaMenus = ViewLookup.findChildViewById(R.id.rvPizzaMenus, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvPizzaMenus))
        val svModifier = ViewLookup.findChildViewById(R.id.svModifier, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svModifier))
        val tvDone = ViewLookup.findChildViewById(R.id.tvDone, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDone))
        ViewLookup.findChildViewById(R.id.tvGiveName, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiveName))
        val tvItemCount = ViewLookup.findChildViewById(R.id.tvItemCount, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemCount))
        val tvPrice = ViewLookup.findChildViewById(R.id.tvPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        // tvRemarks is again a TextInputLayout.
        ViewLookup.findChildViewById(R.id.tvRemarks, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRemarks))
        ViewLookup.findChildViewById(R.id.tvSpecial, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpecial))
        ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewLookup.findChildViewById(R.id.tvtotalPrice, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        // Ten views are kept under a ConstraintLayout root, in constructor order.
        return PizzaModifierBinding(
            rootView as ConstraintLayout,
            etSpecialinst, ivBack, ivMinus, ivPlus, rvPizzaMenus,
            svModifier, tvDone, tvItemCount, tvPrice)
    }

    /**
     * Only ivBack, rvBookingList and tvSkip reach the ListScreenBinding. The toolbar and three
     * labels are required but dropped.
     */
    private fun inflatePreviousBookingBinding(): ListScreenBinding {
        val rc = host as PreviousBookingActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_previous_booking, null, false)

        // The capital-T R.id.Toolbar id is used, as on the other food screens.
        ViewLookup.findChildViewById(R.id.Toolbar, rootView) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.Toolbar))

        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBack))

        val rvBookingList = ViewLookup.findChildViewById(R.id.rvBookingList, rootView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.rvBookingList))

        ViewLookup.findChildViewById(R.id.tvMovie, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvMovie))

        val tvSkip = ViewLookup.findChildViewById(R.id.tvSkip, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvSkip))

        ViewLookup.findChildViewById(R.id.tvTap, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTap))

        ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTitle))

        return ListScreenBinding(rootView as ConstraintLayout, ivBack, rvBookingList, tvSkip)
    }

    /**
     * Six views are kept, and tvTime is required but not passed on.
     */
    private fun inflateForgotPasswordScreenBinding(): ForgotPasswordBinding {
        val rc = host as ForgotPasswordScreen
        val rootView = rc.layoutInflater.inflate(R.layout.activity_forgot_password, null, false)

        val btSendReq = ViewLookup.findChildViewById(R.id.btSendReq, rootView) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.btSendReq))
        val etEmailid = ViewLookup.findChildViewById(R.id.etEmailid, rootView) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.etEmailid))
        // inputEmail must be a TextInputLayout and is kept alongside etEmailid.
        val inputEmail = ViewLookup.findChildViewById(R.id.inputEmail, rootView) as TextInputLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.inputEmail))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBack))
        val tvForget = ViewLookup.findChildViewById(R.id.tvForget, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvForget))
        ViewLookup.findChildViewById(R.id.tvTime, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTime))
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTitle))

        return ForgotPasswordBinding(
            rootView as ConstraintLayout,
            btSendReq, etEmailid, inputEmail, ivBack, tvForget, tvTitle)
    }

    /**
     * Only ivClose is kept. ivMail and the text view must still be present.
     */
    private fun inflatePasswordResetSuccessBinding(): ImageBinding {
        val rc = host as PasswordResetSuccess
        val rootView = rc.layoutInflater.inflate(R.layout.activity_password_reset_success, null, false)

        val ivClose = ViewLookup.findChildViewById(R.id.ivClose, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivClose))
        ViewLookup.findChildViewById(R.id.ivMail, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivMail))
        // The text view's id comes from com.bumptech.glide.R.
        ViewLookup.findChildViewById(com.bumptech.glide.R.id.text, rootView) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(com.bumptech.glide.R.id.text))

        return ImageBinding(rootView as ConstraintLayout, ivClose)
    }

    /**
     * The guest form keeps twenty-one views. The title, DOB label and viewDOB are only checked.
     */
    private fun inflateActivityGuestScreenBinding(): GuestScreenBinding {
        val rc = host as GuestScreenNew
        val rootView = rc.layoutInflater.inflate(R.layout.activity_guest_screen, null, false)

        val btnContinue = ViewLookup.findChildViewById(R.id.btnContinue, rootView) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnContinue))
        val cbEnrollMe = ViewLookup.findChildViewById(R.id.cbEnrollMe, rootView) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cbEnrollMe))
        val cbReward = ViewLookup.findChildViewById(R.id.cbReward, rootView) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cbReward))
        val clDOB = ViewLookup.findChildViewById(R.id.clDOB, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clDOB))
        // editDOB is required as a TextView, not an EditText, while the name, mail, mobile and
        // reward fields must be EditText.
        val editDOB = ViewLookup.findChildViewById(R.id.editDOB, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editDOB))
        ViewLookup.findChildViewById(R.id.editDOBTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editDOBTitle))
        val editFName = ViewLookup.findChildViewById(R.id.editFName, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editFName))
        val etLName = ViewLookup.findChildViewById(R.id.etLName, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etLName))
        val etLNamemmr = ViewLookup.findChildViewById(R.id.etLNamemmr, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etLNamemmr))
        val etMail = ViewLookup.findChildViewById(R.id.etMail, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etMail))
        val etMobilenumber = ViewLookup.findChildViewById(R.id.etMobilenumber, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etMobilenumber))
        val etRewardNo = ViewLookup.findChildViewById(R.id.etRewardNo, rootView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etRewardNo))
        val inputFName = ViewLookup.findChildViewById(R.id.inputFName, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputFName))
        val inputMail = ViewLookup.findChildViewById(R.id.inputMail, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputMail))
        val inputRewardNo = ViewLookup.findChildViewById(R.id.inputRewardNo, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputRewardNo))
        val inputlname = ViewLookup.findChildViewById(R.id.inputlname, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputlname))
        val inputlnamemmr = ViewLookup.findChildViewById(R.id.inputlnamemmr, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputlnamemmr))
        val inputmobile = ViewLookup.findChildViewById(R.id.inputmobile, rootView) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputmobile))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val svAllLayout = ViewLookup.findChildViewById(R.id.svAllLayout, rootView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svAllLayout))
        val tvMMRTitle = ViewLookup.findChildViewById(R.id.tvMMRTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMMRTitle))
        val tvTerms = ViewLookup.findChildViewById(R.id.tvTerms, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTerms))
        ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        // viewDOB is uncast and checked for presence only.
        ViewLookup.findChildViewById(R.id.viewDOB, rootView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDOB))

        // Argument order must match the constructor. Several neighbours share EditText or
        // TextInputLayout types, so a swap compiles but binds the wrong field.
        return GuestScreenBinding(
            rootView as ConstraintLayout,
            btnContinue, cbEnrollMe, cbReward, clDOB, editDOB,
            editFName, etLName, etLNamemmr, etMail, etMobilenumber,
            etRewardNo, inputFName, inputMail, inputRewardNo, inputlname,
            inputlnamemmr, inputmobile, ivBack, svAllLayout, tvMMRTitle,
            tvTerms)
    }

    /**
     * This method is public and dispatches on kind a second time. Only 23, 24 and 25 name their
     * own host types. Every other kind casts host to MovieFlexWebviewActivity: that covers 28 from
     * invoke, and any other kind when the method is called directly. Such a call throws unless
     * host really is that activity.
     */
    fun inflatePrivacyPolicyBinding(): PrivacyPolicyBinding = when (kind) {
        BINDING_ABOUTUS_ACTIVITY   -> PrivacyPolicyBinding.inflate((host as AboutusActivity).layoutInflater)
        BINDING_CONTACTUS_ACTIVITY -> PrivacyPolicyBinding.inflate((host as ContactusActivity).layoutInflater)
        BINDING_FAQ_ACTIVITY       -> PrivacyPolicyBinding.inflate((host as FaqActivity).layoutInflater)
        else                       -> PrivacyPolicyBinding.inflate((host as MovieFlexWebviewActivity).layoutInflater)
    }

    /**
     * The home screen's root must itself be a DrawerLayout, and it holds a NavigationView.
     */
    private fun inflateHomeActivityBinding(): DrawerBinding {
        val rc = host as HomeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_home, null, false)
        // The root is cast before any child lookup, so a wrong root type fails with
        // ClassCastException before nav_view is looked for. The other builders do this in the
        // opposite order.
        val drawerLayout = rootView as DrawerLayout
        val navView = ViewLookup.findChildViewById(R.id.nav_view, rootView) as NavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.nav_view))
        // The same DrawerLayout is passed twice, once as the binding's root and once as its drawer
        // field.
        return DrawerBinding(drawerLayout, drawerLayout, navView)
    }

    /**
     * The dashboard keeps twenty-five views. Labels, icons and several containers are checked and
     * dropped.
     */
    private fun inflateMovieFlexDashboardBinding(): MovieFlexDashboardBinding {
        val rc = host as MovieFlexDashboardActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_movie_flex_dashboard, null, false)

        ViewLookup.findChildViewById(R.id.MovieFlexDetails, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.MovieFlexDetails))
        val clExhibitors = ViewLookup.findChildViewById(R.id.clExhibitors, rootView) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clExhibitors))
        ViewLookup.findChildViewById(R.id.ivAnnouncement, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivAnnouncement))
        val ivBack = ViewLookup.findChildViewById(R.id.ivBack, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivExhibitoreClose = ViewLookup.findChildViewById(R.id.ivExhibitoreClose, rootView) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExhibitoreClose))
        // ivIncluded, ivRecent and ivSmallQR must be AppCompatImageView instances. A plain
        // ImageView fails the cast.
        ViewLookup.findChildViewById(R.id.ivIncluded, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivIncluded))
        ViewLookup.findChildViewById(R.id.ivRecent, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRecent))
        ViewLookup.findChildViewById(R.id.ivSmallQR, rootView) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivSmallQR))
        val llChat = ViewLookup.findChildViewById(R.id.llChat, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llChat))
        val llCompanionCredits = ViewLookup.findChildViewById(R.id.llCompanionCredits, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llCompanionCredits))
        ViewLookup.findChildViewById(R.id.llMovieCredits, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieCredits))
        ViewLookup.findChildViewById(R.id.llQRCode, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llQRCode))
        val llSmallQr = ViewLookup.findChildViewById(R.id.llSmallQr, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llSmallQr))
        val llViewAllMoview = ViewLookup.findChildViewById(R.id.llViewAllMoview, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llViewAllMoview))
        ViewLookup.findChildViewById(R.id.llWatchedMovie, rootView) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llWatchedMovie))
        // movieToolbar must be an androidx Toolbar.
        ViewLookup.findChildViewById(R.id.movieToolbar, rootView) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.movieToolbar))
        val rlIncludedMovies = ViewLookup.findChildViewById(R.id.rlIncludedMovies, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlIncludedMovies))
        ViewLookup.findChildViewById(R.id.rlRecentBooking, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlRecentBooking))
        ViewLookup.findChildViewById(R.id.rlRewardnumber, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlRewardnumber))
        val rlViewAllMoview = ViewLookup.findChildViewById(R.id.rlViewAllMoview, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlViewAllMoview))
        ViewLookup.findChildViewById(R.id.rlWatched, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWatched))
        ViewLookup.findChildViewById(R.id.rlWatchedmove, rootView) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWatchedmove))
        val rvCancelMovie = ViewLookup.findChildViewById(R.id.rvCancelMovie, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvCancelMovie))
        val rvIncludedMovie = ViewLookup.findChildViewById(R.id.rvIncludedMovie, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvIncludedMovie))
        // The id case differs from the local: the lookup uses R.id.rvRecentMovieflex.
        val rvRecentMovieFlex = ViewLookup.findChildViewById(R.id.rvRecentMovieflex, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvRecentMovieflex))
        val rvWatchedMovie = ViewLookup.findChildViewById(R.id.rvWatchedMovie, rootView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvWatchedMovie))
        // The local tabLayout is found by R.id.tabWatched.
        val tabLayout = ViewLookup.findChildViewById(R.id.tabWatched, rootView) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabWatched))
        val tvCompanionBalance = ViewLookup.findChildViewById(R.id.tvCompanionBalance, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCompanionBalance))
        val tvExhibitorsMsg = ViewLookup.findChildViewById(R.id.tvExhibitorsMsg, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExhibitorsMsg))
        val tvMonthCredit = ViewLookup.findChildViewById(R.id.tvMonthCredit, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMonthCredit))
        val tvMovieCreditBalance = ViewLookup.findChildViewById(R.id.tvMovieCreditBalance, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieCreditBalance))
        val tvMovieFlex = ViewLookup.findChildViewById(R.id.tvMovieFlex, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieFlex))
        val tvMovieFlexCredit = ViewLookup.findChildViewById(R.id.tvMovieFlexCredit, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieFlexCredit))
        val tvRecentText = ViewLookup.findChildViewById(R.id.tvRecentText, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRecentText))
        ViewLookup.findChildViewById(R.id.tvRecentTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRecentTitle))
        val tvRewardNumber = ViewLookup.findChildViewById(R.id.tvRewardNumber, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNumber))
        val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewLookup.findChildViewById(R.id.tvWatched, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatched))
        val tvWatchedMovie = ViewLookup.findChildViewById(R.id.tvWatchedMovie, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatchedMovie))
        val tvWatchedText = ViewLookup.findChildViewById(R.id.tvWatchedText, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatchedText))

        // The root cast to ConstraintLayout runs only after every child check.
        return MovieFlexDashboardBinding(
            rootView as ConstraintLayout,
            clExhibitors, ivBack, ivExhibitoreClose, llChat, llCompanionCredits,
            llSmallQr, llViewAllMoview, rlIncludedMovies, rlViewAllMoview, rvCancelMovie,
            rvIncludedMovie, rvRecentMovieFlex, rvWatchedMovie, tabLayout, tvCompanionBalance,
            tvExhibitorsMsg, tvMonthCredit, tvMovieCreditBalance, tvMovieFlex, tvMovieFlexCredit,
            tvRecentText, tvRewardNumber, tvTitle, tvWatchedMovie, tvWatchedText)
    }

    /**
     * This builder is reached from the else branch of invoke, so every unlisted kind needs a
     * MovieRewardsActivity host.
     */
    private fun inflateMovieRewardsBinding(): WebButtonBinding {
        val rc = host as MovieRewardsActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_movierewards, null, false)

        val viewBtJoinNow = ViewLookup.findChildViewById(R.id.btJoinNow, rootView) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.btJoinNow))

        val ivBackToolbar = ViewLookup.findChildViewById(R.id.ivBackToolbar, rootView) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBackToolbar))

        // In this layout toolbar is required as an AppBarLayout. Other layouts require the same id
        // as a Toolbar.
        ViewLookup.findChildViewById(R.id.toolbar, rootView) as AppBarLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.toolbar))

        // webview must be an android.webkit.WebView and is kept.
        val webview = ViewLookup.findChildViewById(R.id.webview, rootView) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.webview))

        // Three views are kept: the join button, the toolbar back icon and the web view.
        return WebButtonBinding(rootView as ConstraintLayout, viewBtJoinNow, ivBackToolbar, webview)
    }
}
