/*
 * Turns an integer kind and an untyped host into a freshly built object each time invoke runs.
 * Kinds 0 to 2 build non-view objects: a statement, a database helper and an array. The remaining
 * kinds inflate an activity's layout and wrap its views in a binding object. invoke sends each
 * kind to one private builder, which first casts host to the type that kind expects, so a
 * mismatched pair fails with ClassCastException and a null host with NullPointerException. Most
 * view builders inflate with no parent, then look up each required id in a fixed order and throw
 * NullPointerException naming the first absent id before any binding is built. Nothing is cached
 * between calls, so every invocation builds a new result.
 */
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
import androidx.viewbinding.ViewBindings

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
     * Kind codes passed as the constructor's kind argument. invoke maps each code to exactly one
     * builder, and that builder casts host to one fixed class, so a caller must pair each code
     * with a host of the matching type. Adding a screen means adding a code here and a branch in
     * invoke that uses it.
     */
    companion object {
        /**
         * With kind 0, host must be the type cast to in findMenuItem; the Statement it returns is
         * passed straight back through invoke as Any.
         */
        const val KIND_FIND_MENU_ITEM                = 0
        /**
         * With kind 1, host must be a DatabaseConfig; the result is a new DatabaseHelper on every
         * call, so calling invoke twice yields two separate helpers.
         */
        const val KIND_CREATE_DATABASE               = 1
        /**
         * With kind 2, host must be an array of Flow; only its length is read, and the result is a
         * new array of the same length.
         */
        const val KIND_CREATE_ARRAY2D                = 2
        /**
         * From code 3 upward, each code names the activity whose layout is inflated, and host must
         * be an instance of that activity class or one of its subclasses.
         */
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
        /**
         * Codes 23, 24, 25 and 28 all produce a PrivacyPolicyBinding; they differ only in which
         * activity class host is cast to before inflating.
         */
        const val BINDING_ABOUTUS_ACTIVITY           = 23
        const val BINDING_CONTACTUS_ACTIVITY         = 24
        const val BINDING_FAQ_ACTIVITY               = 25
        const val BINDING_HOME_ACTIVITY              = 26
        const val BINDING_MOVIEFLEX_DASHBOARD        = 27
        /**
         * 28 is the highest named code; invoke sends every other unnamed value to the movie
         * rewards builder.
         */
        const val BINDING_MOVIEFLEX_WEBVIEW          = 28
    }

    /**
     * The value returned is typed as Any, so the caller must cast it back to the binding or object
     * type that its kind produces. Example: kind 7 with a ChooseSearNumberActivity host routes to
     * inflateChooseSeatNumberBinding and returns a ChooseSeatNumberBinding. Any code outside 0 to
     * 28, for example 29 or -1, falls to the final else and is treated as the movie rewards
     * screen, so host must then be a MovieRewardsActivity or the cast there throws.
     */
    override fun invoke(): Any = when (kind) {
        KIND_FIND_MENU_ITEM                -> findMenuItem()
        // Unlike the binding branches, this branch touches no layout; it only reads the settings
        // held by host.
        KIND_CREATE_DATABASE               -> createDatabase()
        KIND_CREATE_ARRAY2D                -> createTwoDimensionalArray()
        // From here down, each branch inflates a new view tree on every call, so invoking the same
        // factory twice gives two unrelated bindings whose roots are both detached.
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
        // This branch delegates to the binding's own inflate method instead of looking up ids in
        // this file, so its failure behaviour is decided by PaymentScreenBinding.
        BINDING_PAYMENT_SCREEN_FNB         -> inflatePaymentScreenBinding()
        BINDING_PICK_TIME_SLOT             -> inflatePickTimeSlotBinding()
        BINDING_PICKUP_DELIVERY            -> inflatePickupDeliveryBinding()
        BINDING_PIZZA_MODIFIER             -> inflatePizzaModifierBinding()
        BINDING_PREVIOUS_BOOKING           -> inflatePreviousBookingBinding()
        BINDING_FORGOT_PASSWORD            -> inflateForgotPasswordScreenBinding()
        BINDING_PASSWORD_RESET_SUCCESS     -> inflatePasswordResetSuccessBinding()
        BINDING_GUEST_SCREEN_NEW           -> inflateActivityGuestScreenBinding()
        // Kinds 23, 24, 25 and 28 share one builder, and that builder reads kind again to choose
        // the host cast. These four branches must stay paired with the matching branches inside
        // inflatePrivacyPolicyBinding, or a host will be cast to the wrong activity class.
        BINDING_ABOUTUS_ACTIVITY           -> inflatePrivacyPolicyBinding()
        BINDING_CONTACTUS_ACTIVITY         -> inflatePrivacyPolicyBinding()
        BINDING_FAQ_ACTIVITY               -> inflatePrivacyPolicyBinding()
        // Only nav_view is checked for this kind, so a home layout missing other views still
        // inflates successfully here.
        BINDING_HOME_ACTIVITY              -> inflateHomeActivityBinding()
        BINDING_MOVIEFLEX_DASHBOARD        -> inflateMovieFlexDashboardBinding()
        // Kind 28 has no branch of its own inside inflatePrivacyPolicyBinding; it reaches that
        // method's else branch, which casts host to MovieFlexWebviewActivity.
        BINDING_MOVIEFLEX_WEBVIEW          -> inflatePrivacyPolicyBinding()
        else                               -> inflateMovieRewardsBinding()
    }

    /**
     * Casts host to the type named in its first line, then passes the result of d() to
     * compileStatement on its a field, which is cast to Transaction. The returned Statement goes
     * back unchanged. A host of any other type fails at the first cast, before d() runs.
     */
    private fun findMenuItem(): Statement {
        val source = host as androidx.appcompat.view.menu.e_2
        val id = source.d()
        // The cast of a to Transaction is checked at runtime; if a holds another type,
        // ClassCastException is thrown and compileStatement is never reached.
        return (source.a as Transaction).compileStatement(id)
    }

    /**
     * Builds a DatabaseHelper from the settings in a DatabaseConfig host. It chooses between two
     * forms of the name argument, then applies the write-ahead logging flag to whichever helper
     * was built.
     */
    private fun createDatabase(): DatabaseHelper {
        val cfg = host as DatabaseConfig
        val helper: DatabaseHelper
        // Both conditions are required for the no-backup path. If noBackupDir is set but
        // databaseName is null, the else branch runs and passes the null name through. Example: a
        // name of app.db with noBackupDir true gives an absolute path inside
        // context.noBackupFilesDir that ends in /app.db.
        if (cfg.databaseName != null && cfg.noBackupDir) {
            // File(dir, name) joins the no-backup directory with the bare name. The helper
            // receives the absolute path of that file, not the name on its own.
            val noBackupFile = File(cfg.context.noBackupFilesDir, cfg.databaseName)
            // Apart from the second argument, the two constructor calls are identical, so the
            // context, callback and allowDataLoss flag are the same on both paths.
            helper = DatabaseHelper(
                cfg.context,
                noBackupFile.absolutePath,
                android.support.v4.media.e_2(null as Any?),
                cfg.callback,
                cfg.allowDataLoss,
            )
        } else {
            // Here the name reaches the helper exactly as the config holds it, whether that is a
            // bare file name or null.
            helper = DatabaseHelper(
                cfg.context,
                cfg.databaseName,
                android.support.v4.media.e_2(null as Any?),
                cfg.callback,
                cfg.allowDataLoss,
            )
        }
        // This is applied after construction on both paths, so the logging mode always comes from
        // the config, whichever branch built the helper.
        helper.setWriteAheadLoggingEnabled(cfg.writeAheadLogging)
        return helper
    }

    /**
     * Returns an array with the same length as the host array and every slot set to null; the Flow
     * elements themselves are never read. Example: a host of four Flow objects yields an Array of
     * four null ConstraintState slots for the caller to fill.
     */
    private fun createTwoDimensionalArray(): Array<ConstraintState?> {
        val hostArray = host as Array<Flow>
        // An empty host array gives an empty result, so callers iterating the result do nothing in
        // that case.
        return arrayOfNulls(hostArray.size)
    }

    /**
     * Inflates the booking confirmation layout and checks every listed id, in order, before
     * constructing the binding. Lookups with no val are checked for presence and type only; they
     * do not reach the binding, so the caller has no handle to those views.
     */
    private fun inflateBookingConfirmationBinding(): BookingConfirmationBinding {
        val rc = host as BookingConfirmation
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // unattached. Layout parameters that depend on a parent are not resolved at this point,
        // and the root stays detached until the caller places it.
        val rootView = rc.layoutInflater.inflate(R.layout.activity_bookingconfirmation, null, false)

        // This pattern repeats for every lookup below. findChildViewById returns null when no view
        // under the root has the id, and the nullable cast lets that null reach the elvis. The
        // throw then names the id through getResourceName, in the form package:id/clParentLayout.
        // A view that exists but has an unexpected class fails earlier, with ClassCastException
        // from the cast, and never reaches this message.
        ViewBindings.findChildViewById<View>(rootView, R.id.clParentLayout) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clParentLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.clTop) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTop))
        // fabFavourite must be a Material FloatingActionButton or a subclass, or the cast throws
        // before the presence check matters.
        ViewBindings.findChildViewById<View>(rootView, R.id.fabFavourite) as FloatingActionButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fabFavourite))
        // imgQR is the first lookup kept in a local; the kept locals are passed to the binding in
        // the same order they are looked up here.
        val imgQR = ViewBindings.findChildViewById<View>(rootView, R.id.imgQR) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imgQR))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivApple) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivApple))
        val ivCard = ViewBindings.findChildViewById<View>(rootView, R.id.ivCard) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCard))
        val ivExp = ViewBindings.findChildViewById<View>(rootView, R.id.ivExp) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExp))
        val ivExpand = ViewBindings.findChildViewById<View>(rootView, R.id.ivExpand) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExpand))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivFnb) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivFnb))
        val ivGoogle = ViewBindings.findChildViewById<View>(rootView, R.id.ivGoogle) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivGoogle))
        val ivHome = ViewBindings.findChildViewById<View>(rootView, R.id.ivHome) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivHome))
        // ivImage is checked as AppCompatImageView, a narrower type than the ImageView used for
        // its neighbours. The view with this id must be an AppCompatImageView or a subclass at
        // runtime.
        val ivImage = ViewBindings.findChildViewById<View>(rootView, R.id.ivImage) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivImage))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivMveImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMveImg))
        val ivReward = ViewBindings.findChildViewById<View>(rootView, R.id.ivReward) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivReward))
        val ivShare = ViewBindings.findChildViewById<View>(rootView, R.id.ivShare) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivShare))
        ViewBindings.findChildViewById<View>(rootView, R.id.llAddFnb) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llAddFnb))
        val llAddtoCalendar = ViewBindings.findChildViewById<View>(rootView, R.id.llAddtoCalendar) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llAddtoCalendar))
        ViewBindings.findChildViewById<View>(rootView, R.id.llDateTime) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDateTime))
        // The resource id is ll_FnbNotation while the local is llFnbNotation; any error message
        // reports the underscore form, so search the layout for that spelling.
        val llFnbNotation = ViewBindings.findChildViewById<View>(rootView, R.id.ll_FnbNotation) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ll_FnbNotation))
        val llFnbNotation1 = ViewBindings.findChildViewById<View>(rootView, R.id.ll_FnbNotation1) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ll_FnbNotation1))
        ViewBindings.findChildViewById<View>(rootView, R.id.llMovieDetailsLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.llMovieDetailsLayoutconf) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayoutconf))
        val llPaid = ViewBindings.findChildViewById<View>(rootView, R.id.llPaid) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaid))
        ViewBindings.findChildViewById<View>(rootView, R.id.llPaidwith) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaidwith))
        val llPaymentBreakup = ViewBindings.findChildViewById<View>(rootView, R.id.llPaymentBreakup) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaymentBreakup))
        val llRefundpolicy = ViewBindings.findChildViewById<View>(rootView, R.id.llRefundpolicy) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llRefundpolicy))
        val llVoucher = ViewBindings.findChildViewById<View>(rootView, R.id.llVoucher) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llVoucher))
        // loader must be an AVLoadingIndicatorView from the loading-indicator library imported
        // above, or a subclass of it.
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewBindings.findChildViewById<View>(rootView, R.id.location) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val newFnbImage = ViewBindings.findChildViewById<View>(rootView, R.id.new_fnb_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_fnb_image))
        val newPromotionImage = ViewBindings.findChildViewById<View>(rootView, R.id.new_promotion_image) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_promotion_image))
        // qrLayout and the other rl and rr views below must be RelativeLayouts; a ConstraintLayout
        // or LinearLayout with one of these ids fails its cast.
        val qrLayout = ViewBindings.findChildViewById<View>(rootView, R.id.qrLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.qrLayout))
        val rlDiscount = ViewBindings.findChildViewById<View>(rootView, R.id.rlDiscount) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDiscount))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlFnb) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlFnb))
        val rlMovielayout = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovielayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovielayout))
        val rlShare = ViewBindings.findChildViewById<View>(rootView, R.id.rlShare) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlShare))
        val rlWelcome = ViewBindings.findChildViewById<View>(rootView, R.id.rlWelcome) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWelcome))
        // The id rlv_loading is read into the local rlVLoading, which goes into the binding after
        // rlWelcome.
        val rlVLoading = ViewBindings.findChildViewById<View>(rootView, R.id.rlv_loading) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlv_loading))
        val rlvQr = ViewBindings.findChildViewById<View>(rootView, R.id.rlv_qr) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlv_qr))
        val rrApplePay = ViewBindings.findChildViewById<View>(rootView, R.id.rrApplePay) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrApplePay))
        val rrCredit = ViewBindings.findChildViewById<View>(rootView, R.id.rrCredit) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrCredit))
        val rrGift = ViewBindings.findChildViewById<View>(rootView, R.id.rrGift) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrGift))
        val rrGooglePay = ViewBindings.findChildViewById<View>(rootView, R.id.rrGooglePay) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrGooglePay))
        val rrReward = ViewBindings.findChildViewById<View>(rootView, R.id.rrReward) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrReward))
        ViewBindings.findChildViewById<View>(rootView, R.id.rrTicketDetailsLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrTicketDetailsLayout))
        val rrVoucher = ViewBindings.findChildViewById<View>(rootView, R.id.rrVoucher) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrVoucher))
        // rvGift is a RecyclerView, while rvLearnmore two lookups below is a RelativeLayout. The
        // rv prefix does not decide the type; the cast does.
        val rvGift = ViewBindings.findChildViewById<View>(rootView, R.id.rvGift) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvGift))
        val rvLearnmore = ViewBindings.findChildViewById<View>(rootView, R.id.rvLearnmore) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvLearnmore))
        val rvServices = ViewBindings.findChildViewById<View>(rootView, R.id.rvServices) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvServices))
        val rvTicketTypes = ViewBindings.findChildViewById<View>(rootView, R.id.rvTicketTypes) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTicketTypes))
        val rvVoucher = ViewBindings.findChildViewById<View>(rootView, R.id.rvVoucher) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvVoucher))
        val rvVoucherConf = ViewBindings.findChildViewById<View>(rootView, R.id.rvVoucherConf) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvVoucherConf))
        // This id comes from Glide's R class rather than the app's R. The same Glide id is used in
        // the error message, so the lookup and the message refer to one resource.
        val scrollView = ViewBindings.findChildViewById<View>(rootView, com.bumptech.glide.R.id.scrollView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvAdd) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAdd))
        val tvBackPolicy = ViewBindings.findChildViewById<View>(rootView, R.id.tvBackPolicy) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBackPolicy))
        // tvBookingHistoryLogo is cast to ImageView, so the view behind this id must be an
        // ImageView or a subclass, despite the tv prefix used by the text fields around it.
        val tvBookingHistoryLogo = ViewBindings.findChildViewById<View>(rootView, R.id.tvBookingHistoryLogo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBookingHistoryLogo))
        val tvBookingId = ViewBindings.findChildViewById<View>(rootView, R.id.tvBookingId) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvBookingId))
        val tvCreditCardNo = ViewBindings.findChildViewById<View>(rootView, R.id.tvCreditCardNo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCreditCardNo))
        val tvCreditCardNoAmt = ViewBindings.findChildViewById<View>(rootView, R.id.tvCreditCardNoAmt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCreditCardNoAmt))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvDiscountPriceApplied = ViewBindings.findChildViewById<View>(rootView, R.id.tvDiscountPriceApplied) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDiscountPriceApplied))
        val tvExperienceName = ViewBindings.findChildViewById<View>(rootView, R.id.tvExperienceName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExperienceName))
        // tvFailureReason is required to exist but is not kept, so nothing shown in it can be set
        // through this binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvFailureReason) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFailureReason))
        val tvFnbNotation = ViewBindings.findChildViewById<View>(rootView, R.id.tvFnbNotation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotation))
        val tvFnbNotationDisc = ViewBindings.findChildViewById<View>(rootView, R.id.tvFnbNotationDisc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotationDisc))
        val tvFnbNotationSubject = ViewBindings.findChildViewById<View>(rootView, R.id.tvFnbNotationSubject) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFnbNotationSubject))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvFood) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFood))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvGiftCard) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiftCard))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvGiftCardAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiftCardAmount))
        val tvGooglepayAmt = ViewBindings.findChildViewById<View>(rootView, R.id.tvGooglepayAmt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGooglepayAmt))
        val tvGooglepayNo = ViewBindings.findChildViewById<View>(rootView, R.id.tvGooglepayNo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGooglepayNo))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvHow) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvHow))
        val tvItemName = ViewBindings.findChildViewById<View>(rootView, R.id.tvItemName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemName))
        val tvLearnmore = ViewBindings.findChildViewById<View>(rootView, R.id.tvLearnmore) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLearnmore))
        val tvMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieLayout) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieLayout))
        val tvMovieName = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieName))
        val tvOnlineticket = ViewBindings.findChildViewById<View>(rootView, R.id.tvOnlineticket) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOnlineticket))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvPaid) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaid))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvPrevious) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrevious))
        val tvRefund = ViewBindings.findChildViewById<View>(rootView, R.id.tvRefund) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRefund))
        val tvRewardNo = ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardNo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNo))
        val tvRewardNoAmt = ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardNoAmt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNoAmt))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRewards) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewards))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardsAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardsAmount))
        val tvSeats = ViewBindings.findChildViewById<View>(rootView, R.id.tvSeats) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeats))
        // The id is tvSucces as written; lookups match ids exactly, so the layout must use this
        // spelling.
        val tvSucces = ViewBindings.findChildViewById<View>(rootView, R.id.tvSucces) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSucces))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTaxApplied) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        val tvTime = ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTotal) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalAmount = ViewBindings.findChildViewById<View>(rootView, R.id.tvTotalAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalAmount))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvVoucher) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucher))
        val tvVoucherConf = ViewBindings.findChildViewById<View>(rootView, R.id.tvVoucherConf) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucherConf))
        val tvWelcome = ViewBindings.findChildViewById<View>(rootView, R.id.tvWelcome) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWelcome))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvmovieLoc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvmovieLoc))
        val tvsubscriberDiscountContent = ViewBindings.findChildViewById<View>(rootView, R.id.tvsubscriberDiscountContent) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvsubscriberDiscountContent))
        val txtQr = ViewBindings.findChildViewById<View>(rootView, R.id.txtQr) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.txtQr))
        // view, view2 and viewDiscount carry no cast, so any View subclass with these ids passes;
        // only their presence is required.
        ViewBindings.findChildViewById<View>(rootView, R.id.view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))
        ViewBindings.findChildViewById<View>(rootView, R.id.view2)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view2))
        // viewDiscount is kept and enters the binding as a plain View in the final argument
        // position.
        val viewDiscount = ViewBindings.findChildViewById<View>(rootView, R.id.viewDiscount)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDiscount))

        // Arguments are positional, and many share the type TextView, ImageView or RelativeLayout.
        // Swapping two neighbours would still compile but bind the wrong views, so the order must
        // stay aligned with the binding's constructor. The root cast throws ClassCastException if
        // the layout's top element is not a ConstraintLayout, and that happens only after every
        // lookup has passed.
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
     * Inflates activity_booking_review_new, checks its ids in the listed order and keeps a subset.
     * As in the confirmation builder, the first missing id ends the method with
     * NullPointerException, and nothing is constructed.
     */
    private fun inflateBookingReviewBinding(): BookingReviewBinding {
        val rc = host as BookingReview
        val rootView = rc.layoutInflater.inflate(R.layout.activity_booking_review_new, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.imageView6) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.imageView6))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivBookreview = ViewBindings.findChildViewById<View>(rootView, R.id.ivBookreview) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBookreview))
        // ivBookreviewLL is checked as a ConstraintLayout, while ivBookreview just above is an
        // ImageView; they are separate ids with separate type rules.
        ViewBindings.findChildViewById<View>(rootView, R.id.ivBookreviewLL) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBookreviewLL))
        val ivExp = ViewBindings.findChildViewById<View>(rootView, R.id.ivExp) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExp))
        // llDateTime must be a ConstraintLayout in this layout, whereas the confirmation layout
        // requires a LinearLayout under the same id name. Each cast applies only to the layout
        // inflated in its own method.
        ViewBindings.findChildViewById<View>(rootView, R.id.llDateTime) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDateTime))
        ViewBindings.findChildViewById<View>(rootView, R.id.llMovieDetailsLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieDetailsLayout))
        // The kept locals in this method are passed to the binding in the same order they are
        // looked up, starting with ivBookreview and ivExp above.
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewBindings.findChildViewById<View>(rootView, R.id.location) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlDiscount = ViewBindings.findChildViewById<View>(rootView, R.id.rlDiscount) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDiscount))
        val rlMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rrBottomLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrBottomLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rrTicketDetailsLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrTicketDetailsLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rvTicketTypes) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTicketTypes))
        ViewBindings.findChildViewById<View>(rootView, R.id.serviceTaxLL) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.serviceTaxLL))
        // toolbar must be the AndroidX Toolbar imported above. A platform android.widget.Toolbar
        // is not a subclass of it, so it would fail this cast.
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        val tvAmPm = ViewBindings.findChildViewById<View>(rootView, R.id.tvAmPm) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAmPm))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvCinemaname) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCinemaname))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvDiscountPriceApplied = ViewBindings.findChildViewById<View>(rootView, R.id.tvDiscountPriceApplied) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDiscountPriceApplied))
        val tvExperienceName = ViewBindings.findChildViewById<View>(rootView, R.id.tvExperienceName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExperienceName))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvItemName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemName))
        // The resource id is tv_month while the local is tvMonth; error messages report the
        // underscore form.
        val tvMonth = ViewBindings.findChildViewById<View>(rootView, R.id.tv_month) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tv_month))
        val tvMovieName = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieName))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvOtherChargeAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOtherChargeAmount))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvPay) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPay))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvPrevious) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrevious))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRewards) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewards))
        val tvSeats = ViewBindings.findChildViewById<View>(rootView, R.id.tvSeats) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeats))
        // tvSpl, tvTax and tvTaxTotal are all kept, while tvTaxApplied between them is only
        // checked.
        val tvSpl = ViewBindings.findChildViewById<View>(rootView, R.id.tvSpl) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTax = ViewBindings.findChildViewById<View>(rootView, R.id.tvTax) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTax))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTaxApplied) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        val tvTaxTotal = ViewBindings.findChildViewById<View>(rootView, R.id.tvTaxTotal) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxTotal))
        val tvTicketAmount = ViewBindings.findChildViewById<View>(rootView, R.id.tvTicketAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTicketAmount))
        val tvTime = ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        // tvTimer is kept for the caller, while tvTimerTxt right after it is checked and dropped.
        val tvTimer = ViewBindings.findChildViewById<View>(rootView, R.id.tvTimer) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimer))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTimerTxt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimerTxt))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvToolbarTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvToolbarTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTotal) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalAmount = ViewBindings.findChildViewById<View>(rootView, R.id.tvTotalAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalAmount))
        // The four trailing views carry no cast, so any View type with these ids passes, and none
        // of them reaches the binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.vPosterGradient)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vPosterGradient))
        ViewBindings.findChildViewById<View>(rootView, R.id.view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))
        ViewBindings.findChildViewById<View>(rootView, R.id.view2)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view2))
        ViewBindings.findChildViewById<View>(rootView, R.id.view9)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view9))

        // Nineteen views follow the root, in lookup order. The root must be a ConstraintLayout or
        // the cast throws after all checks have passed.
        return BookingReviewBinding(
            rootView as ConstraintLayout,
            ivBookreview, ivExp, loader, rlDiscount, rlMovieLayout,
            tvAmPm, tvDate, tvDiscountPriceApplied, tvExperienceName, tvMonth,
            tvMovieName, tvSeats, tvSpl, tvTax, tvTaxTotal,
            tvTicketAmount, tvTime, tvTimer, tvTotalAmount)
    }

    /**
     * Builds a ButtonTextBinding from activity_location. It checks six ids and keeps only
     * btnFindnow and tvSelectManually, so the world background image, the location text and the
     * line view are not reachable through the result.
     */
    private fun inflateLocationBinding(): ButtonTextBinding {
        val rc = host as LocationActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_location, null, false)

        // btnFindnow must be a Button or a subclass; a MaterialButton qualifies because it extends
        // Button, while an ImageButton does not.
        val btnFindnow = ViewBindings.findChildViewById<View>(rootView, R.id.btnFindnow) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnFindnow))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivWorldbg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivWorldbg))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvSelectManually = ViewBindings.findChildViewById<View>(rootView, R.id.tvSelectManually) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSelectManually))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvWhatsplaying) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWhatsplaying))
        // viewLine is uncast, so its presence is all that is checked.
        ViewBindings.findChildViewById<View>(rootView, R.id.viewLine)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewLine))

        // The binding receives the root, the button and the text view, in that order; the root
        // must be a ConstraintLayout.
        return ButtonTextBinding(rootView as ConstraintLayout, btnFindnow, tvSelectManually)
    }

    /**
     * Inflates activity_fnb_home. Unlike most builders here, it keeps every view it checks, so
     * each lookup result appears in the ActivityFnbHomeBinding constructor in the same order.
     */
    private fun inflateFnbHomeBinding(): ActivityFnbHomeBinding {
        val rc = host as FnbHomeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_home, null, false)

        val backBtn = ViewBindings.findChildViewById<View>(rootView, R.id.back_btn) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.back_btn))
        val bdHalfCircleTop = ViewBindings.findChildViewById<View>(rootView, R.id.bd_half_circle_top) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bd_half_circle_top))
        val bottomFoodMenuLl = ViewBindings.findChildViewById<View>(rootView, R.id.bottom_food_menu_ll) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.bottom_food_menu_ll))
        val browseMenu = ViewBindings.findChildViewById<View>(rootView, R.id.browse_menu) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.browse_menu))
        // The local checkoutButton is read from the id btCheckout, and a missing view is reported
        // under btCheckout.
        val checkoutButton = ViewBindings.findChildViewById<View>(rootView, R.id.btCheckout) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btCheckout))
        // collapse_menu_btn must be an ImageButton. An ImageView with this id fails, because
        // ImageButton is a subclass of ImageView and not the other way round.
        val collapseMenuBtn = ViewBindings.findChildViewById<View>(rootView, R.id.collapse_menu_btn) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.collapse_menu_btn))
        // The collapsing toolbar must be a Material CollapsingToolbarLayout or a subclass.
        val foodDiscCollapsingToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.food_disc_collapsing_toolbar) as CollapsingToolbarLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.food_disc_collapsing_toolbar))
        // homeView is uncast: any view type with this id is accepted.
        val homeView = ViewBindings.findChildViewById<View>(rootView, R.id.homeView)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.homeView))
        // The indicator must be the CircleIndicator from the me.relex library.
        val indicator = ViewBindings.findChildViewById<View>(rootView, R.id.indicator) as CircleIndicator?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.indicator))
        // ivDownArrow is kept here, while the food and modifier builders check the same id name
        // and drop it.
        val ivDownArrow = ViewBindings.findChildViewById<View>(rootView, R.id.ivDownArrow) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        // llPriceFooter is a ConstraintLayout here but a LinearLayout in the food layout; the
        // required type follows each layout.
        val llPriceFooter = ViewBindings.findChildViewById<View>(rootView, R.id.llPriceFooter) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPriceFooter))
        // mastheadContainer must be a FrameLayout; a subclass such as a CoordinatorLayout would
        // also pass.
        val mastheadContainer = ViewBindings.findChildViewById<View>(rootView, R.id.masthead_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.masthead_container))
        val pgTitle = ViewBindings.findChildViewById<View>(rootView, R.id.pg_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pg_title))
        val rvFoodMenus = ViewBindings.findChildViewById<View>(rootView, R.id.rvFoodMenus) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenus))
        val rvFoodMenusVertical = ViewBindings.findChildViewById<View>(rootView, R.id.rvFoodMenusVertical) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenusVertical))
        val toolbar = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar))
        val tvNoOfItems = ViewBindings.findChildViewById<View>(rootView, R.id.tvNoOfItems) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoOfItems))
        val tvtotalPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvtotalPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))
        // viewpager must be a ViewPagerCustomDuration, the class imported from the utils package;
        // a plain ViewPager with this id fails the cast.
        val viewpager = ViewBindings.findChildViewById<View>(rootView, R.id.viewpager) as ViewPagerCustomDuration?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpager))

        // The root of activity_fnb_home must be a CoordinatorLayout; this is the only builder in
        // the file that expects that root type.
        return ActivityFnbHomeBinding(
            rootView as CoordinatorLayout,
            backBtn, bdHalfCircleTop, bottomFoodMenuLl, browseMenu, checkoutButton, collapseMenuBtn,
            foodDiscCollapsingToolbar, homeView, indicator, ivDownArrow, llPriceFooter, mastheadContainer,
            pgTitle, rvFoodMenus, rvFoodMenusVertical, toolbar, tvNoOfItems, tvtotalPrice, viewpager)
    }

    /**
     * Inflates activity_choose_sear_number, checks its ids in order and keeps thirteen of them for
     * ChooseSeatNumberBinding.
     */
    private fun inflateChooseSeatNumberBinding(): ChooseSeatNumberBinding {
        val rc = host as ChooseSearNumberActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_choose_sear_number, null, false)

        // ClExp begins with a capital letter. Id names are matched exactly, so the layout must
        // declare it with the same case.
        ViewBindings.findChildViewById<View>(rootView, R.id.ClExp) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ClExp))
        ViewBindings.findChildViewById<View>(rootView, R.id.clLocation) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        // evDelivery must be an EditText or a subclass; a TextInputEditText also qualifies, since
        // it extends EditText.
        val evDelivery = ViewBindings.findChildViewById<View>(rootView, R.id.evDelivery) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.evDelivery))
        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivExperienceLogo = ViewBindings.findChildViewById<View>(rootView, R.id.ivExperienceLogo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExperienceLogo))
        val ivTheatre = ViewBindings.findChildViewById<View>(rootView, R.id.ivTheatre) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewBindings.findChildViewById<View>(rootView, R.id.llDatetime) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDatetime))
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewBindings.findChildViewById<View>(rootView, R.id.location) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlDateTime) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlDateTime))
        val rlMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieTop) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        // rvContinue is a RelativeLayout despite the rv prefix, and it is kept for the caller.
        val rvContinue = ViewBindings.findChildViewById<View>(rootView, R.id.rvContinue) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvContinue))
        // The scroll view id again comes from Glide's R class and must resolve to a ScrollView in
        // this layout; it is checked but not kept.
        ViewBindings.findChildViewById<View>(rootView, com.bumptech.glide.R.id.scrollView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvExpName = ViewBindings.findChildViewById<View>(rootView, R.id.tvExpName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExpName))
        val tvLocation = ViewBindings.findChildViewById<View>(rootView, R.id.tvLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvSeatnumber) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSeatnumber))
        val tvSpl = ViewBindings.findChildViewById<View>(rootView, R.id.tvSpl) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTime = ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        ViewBindings.findChildViewById<View>(rootView, R.id.view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))

        // The root of this layout must be a RelativeLayout, unlike the ConstraintLayout roots of
        // the confirmation and review screens.
        return ChooseSeatNumberBinding(
            rootView as RelativeLayout,
            evDelivery, ivBackToolbar, ivExperienceLogo, ivTheatre, loader,
            rlMovieLayout, rvContinue, tvDate, tvExpName, tvLocation,
            tvMovieTitle, tvSpl, tvTime)
    }

    /**
     * Builds a ProgressBinding from activity_choose_showtime. It keeps ten of the sixteen views it
     * checks, in lookup order.
     */
    private fun inflateChooseShowtimeBinding(): ProgressBinding {
        val rc = host as ChooseShowtimeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_choose_showtime, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.clLocation) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivTheatre = ViewBindings.findChildViewById<View>(rootView, R.id.ivTheatre) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewBindings.findChildViewById<View>(rootView, R.id.llParentShowLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llParentShowLayout))
        // llShowtimesHolder is kept for the caller, while llParentShowLayout just above is only
        // checked.
        val llShowtimesHolder = ViewBindings.findChildViewById<View>(rootView, R.id.llShowtimesHolder) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llShowtimesHolder))
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewBindings.findChildViewById<View>(rootView, R.id.location) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieTop) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        // svParent must be an AndroidX NestedScrollView. A platform ScrollView is not a subclass
        // of it and would fail the cast.
        val svParent = ViewBindings.findChildViewById<View>(rootView, R.id.svParent) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svParent))
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvLocation = ViewBindings.findChildViewById<View>(rootView, R.id.tvLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieLayout) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieLayout))
        val tvMovieTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        // tvNoShowtimes is the last check and is not kept, so the caller cannot reach it through
        // this binding even though the layout must contain it.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvNoShowtimes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoShowtimes))

        // The root must be a RelativeLayout; the ten kept views follow it in lookup order.
        return ProgressBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivTheatre, llShowtimesHolder, loader, rlMovieLayout,
            svParent, tvDate, tvLocation, tvMovieLayout, tvMovieTitle)
    }

    /**
     * Builds DeliveryMoviesBinding from activity_delivery_movies. Five views are kept; the movie
     * recycler view, search layout, toolbar and both gradient views are only checked.
     */
    private fun inflateDeliveryMoviesBinding(): DeliveryMoviesBinding {
        val rc = host as DeliveryMoviesActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_delivery_movies, null, false)

        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivLeft = ViewBindings.findChildViewById<View>(rootView, R.id.ivLeft) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewBindings.findChildViewById<View>(rootView, R.id.ivRight) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        // movies_recyclerview must exist as a RecyclerView but is dropped, so the caller cannot
        // reach it through this binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.movies_recyclerview) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.movies_recyclerview))
        ViewBindings.findChildViewById<View>(rootView, R.id.searchLayout) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.searchLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvNomovie = ViewBindings.findChildViewById<View>(rootView, R.id.tvNomovie) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNomovie))
        // viewpagerDate is cast to the AndroidX ViewPager, so subclasses of that pager also pass.
        val viewpagerDate = ViewBindings.findChildViewById<View>(rootView, R.id.viewpagerDate) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpagerDate))
        // The two gradient views are uncast and only need to exist.
        ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientl)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientl))
        ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientr)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientr))

        // The root must be a RelativeLayout.
        return DeliveryMoviesBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivLeft, ivRight, tvNomovie, viewpagerDate)
    }

    /**
     * Builds FnbConfirmationBinding from activity_fnb_confirmation. It checks the ids in order and
     * keeps twenty-six views after the root.
     */
    private fun inflateFnbConfirmationBinding(): FnbConfirmationBinding {
        val rc = host as FnbConfirmationActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_confirmation, null, false)

        // The id here is Toolbar with a capital T, a different resource from the lowercase toolbar
        // used by other builders in this file.
        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivCalendar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCalendar))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivClock) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivClock))
        val ivImg = ViewBindings.findChildViewById<View>(rootView, R.id.ivImg) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivImg))
        val ivReward = ViewBindings.findChildViewById<View>(rootView, R.id.ivReward) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivReward))
        // llPaid, llPromocode, llSubTotal and llTotalDiscount must be LinearLayouts and are all
        // kept.
        val llPaid = ViewBindings.findChildViewById<View>(rootView, R.id.llPaid) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPaid))
        val llPromocode = ViewBindings.findChildViewById<View>(rootView, R.id.llPromocode) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPromocode))
        val llSubTotal = ViewBindings.findChildViewById<View>(rootView, R.id.llSubTotal) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llSubTotal))
        val llTotalDiscount = ViewBindings.findChildViewById<View>(rootView, R.id.llTotalDiscount) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llTotalDiscount))
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        val rrReward = ViewBindings.findChildViewById<View>(rootView, R.id.rrReward) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rrReward))
        val rvFandBItems = ViewBindings.findChildViewById<View>(rootView, R.id.rvFandBItems) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFandBItems))
        val tvAddress = ViewBindings.findChildViewById<View>(rootView, R.id.tvAddress) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAddress))
        // tvAlcohal is spelled this way in the id; error messages and layout searches must use
        // that spelling.
        val tvAlcohal = ViewBindings.findChildViewById<View>(rootView, R.id.tvAlcohal) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvAlcohal))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvChoose) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvChoose))
        val tvCinemaName = ViewBindings.findChildViewById<View>(rootView, R.id.tvCinemaName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCinemaName))
        val tvClock = ViewBindings.findChildViewById<View>(rootView, R.id.tvClock) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvClock))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        // tvDeliveryFee and tvDeliveryFees are two distinct ids; both are required and neither is
        // kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvDeliveryFee) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDeliveryFee))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvDeliveryFees) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDeliveryFees))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvFoodOrderSummary) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFoodOrderSummary))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvGoto) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGoto))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvNopblm) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNopblm))
        val tvNotes = ViewBindings.findChildViewById<View>(rootView, R.id.tvNotes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNotes))
        val tvOrderConfirmation = ViewBindings.findChildViewById<View>(rootView, R.id.tvOrderConfirmation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOrderConfirmation))
        val tvOrderConfirmationtxt = ViewBindings.findChildViewById<View>(rootView, R.id.tvOrderConfirmationtxt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvOrderConfirmationtxt))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvPaid) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaid))
        val tvPromoAmt = ViewBindings.findChildViewById<View>(rootView, R.id.tvPromoAmt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPromoAmt))
        val tvPromoNo = ViewBindings.findChildViewById<View>(rootView, R.id.tvPromoNo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPromoNo))
        val tvRewardNo = ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardNo) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNo))
        val tvRewardNoAmt = ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardNoAmt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNoAmt))
        val tvSubTotalAmnt = ViewBindings.findChildViewById<View>(rootView, R.id.tvSubTotalAmnt) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSubTotalAmnt))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTaxApplied) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTaxApplied))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTotal) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotal))
        val tvTotalDiscount = ViewBindings.findChildViewById<View>(rootView, R.id.tvTotalDiscount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalDiscount))
        val tvTotalFees = ViewBindings.findChildViewById<View>(rootView, R.id.tvTotalFees) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTotalFees))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvVoucher) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvVoucher))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvwantOrder) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvwantOrder))
        // viewDisount is uncast and is kept, going into the last argument as a plain View.
        val viewDisount = ViewBindings.findChildViewById<View>(rootView, R.id.viewDisount)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDisount))

        // The twenty-six kept views follow the root in lookup order; the root must be a
        // ConstraintLayout.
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
     * Builds FnbDateBinding from activity_fnb_date. It keeps thirteen views and checks the tabs,
     * toolbar, flow layout and pagers without keeping them.
     */
    private fun inflateFnbDateBinding(): FnbDateBinding {
        val rc = host as FnbDateActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_date, null, false)

        // Proftabs must be a Material TabLayout. The capitalised id must match the layout exactly.
        ViewBindings.findChildViewById<View>(rootView, R.id.Proftabs) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Proftabs))
        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        ViewBindings.findChildViewById<View>(rootView, R.id.clDate) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clDate))
        // flTime must be the FlowLayout from the org.apmem layouts library, not the
        // ConstraintLayout Flow helper used by the array builder.
        ViewBindings.findChildViewById<View>(rootView, R.id.flTime) as FlowLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.flTime))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivLeft = ViewBindings.findChildViewById<View>(rootView, R.id.ivLeft) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewBindings.findChildViewById<View>(rootView, R.id.ivRight) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        ViewBindings.findChildViewById<View>(rootView, R.id.llflow) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llflow))
        val llheader = ViewBindings.findChildViewById<View>(rootView, R.id.llheader) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llheader))
        // pickADate is kept as a TextView; mixed-case ids like this are matched exactly.
        val pickADate = ViewBindings.findChildViewById<View>(rootView, R.id.pickADate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.pickADate))
        val rvSession = ViewBindings.findChildViewById<View>(rootView, R.id.rvSession) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvSession))
        // The scroll view is checked through Glide's R id here as well, and is not kept.
        ViewBindings.findChildViewById<View>(rootView, com.bumptech.glide.R.id.scrollView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        val tvFoodDelivered = ViewBindings.findChildViewById<View>(rootView, R.id.tvFoodDelivered) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvFoodDelivered))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvNoTimeSlot) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoTimeSlot))
        val tvPicktime = ViewBindings.findChildViewById<View>(rootView, R.id.tvPicktime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPicktime))
        val tvProceed = ViewBindings.findChildViewById<View>(rootView, R.id.tvProceed) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvProceed))
        val tvTimeSlot = ViewBindings.findChildViewById<View>(rootView, R.id.tvTimeSlot) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimeSlot))
        val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        val tvToday = ViewBindings.findChildViewById<View>(rootView, R.id.tvToday) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvToday))
        val viewpagerDate = ViewBindings.findChildViewById<View>(rootView, R.id.viewpagerDate) as ViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewpagerDate))
        // vpFnb must be a WrapContentHeightViewPager from the customview package; it is checked
        // but not kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.vpFnb) as WrapContentHeightViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vpFnb))
        // The left and right gradient views are uncast, and neither is kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientl)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientl))
        ViewBindings.findChildViewById<View>(rootView, R.id.vredgradientr)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vredgradientr))

        // The root must be a ConstraintLayout; the thirteen kept views follow in lookup order.
        return FnbDateBinding(
            rootView as ConstraintLayout,
            ivBack, ivLeft, ivRight, llheader, pickADate,
            rvSession, tvFoodDelivered, tvPicktime, tvProceed, tvTimeSlot,
            tvTitle, tvToday, viewpagerDate)
    }

    /**
     * Checks the theatre list layout, then returns only the root and the toolbar pair wrapped in
     * an IconTextBinding. Every other view is checked for presence and type and then dropped.
     */
    private fun inflateFnbTheatresBinding(): ItemHeaderBinding {
        val rc = host as FnbTheatres
        val rootView = rc.layoutInflater.inflate(R.layout.activity_fnb_our_theatres, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.clOurTheatres) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clOurTheatres))
        ViewBindings.findChildViewById<View>(rootView, R.id.clTheatresLocationNonGps) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTheatresLocationNonGps))
        ViewBindings.findChildViewById<View>(rootView, R.id.clTheatresNearYouGPS) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clTheatresNearYouGPS))
        // etSearchLocations must be the CustomAutoCompleteView from the theatres package.
        ViewBindings.findChildViewById<View>(rootView, R.id.etSearchLocations) as CustomAutoCompleteView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSearchLocations))
        // The nested scroll view must be an AndroidX NestedScrollView and is not kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.nestedscrollview_ourtheatre) as NestedScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.nestedscrollview_ourtheatre))
        ViewBindings.findChildViewById<View>(rootView, R.id.new_header) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.new_header))
        ViewBindings.findChildViewById<View>(rootView, R.id.rvSearch) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvSearch))
        ViewBindings.findChildViewById<View>(rootView, R.id.rvTheatresListGPS) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvTheatresListGPS))
        // tabStateLocs must be a Material TabLayout.
        ViewBindings.findChildViewById<View>(rootView, R.id.tabStateLocs) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabStateLocs))
        // toolbar_theatre is looked up as a plain View because the next lookups search inside it;
        // its type is checked later by the cast to Toolbar.
        val toolbarTheatre = ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))

        // The included toolbar's views are looked up inside the include itself.
        val ivBackToolbar = ViewBindings.findChildViewById<View>(toolbarTheatre, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.ivBackToolbar))
        // Because the search starts at toolbarTheatre, a view with id toolbar elsewhere in the
        // layout does not satisfy this check. If toolbarTheatre has no children at all, every
        // lookup inside it returns null and throws.
        ViewBindings.findChildViewById<View>(toolbarTheatre, R.id.toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.toolbar))
        ViewBindings.findChildViewById<View>(toolbarTheatre, R.id.toolbar_const_parent) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.toolbar_const_parent))
        // This bare cast works as an assertion. It throws ClassCastException if the included root
        // is not an AndroidX Toolbar, and it runs after three child lookups, so a missing child is
        // reported before a wrong container type. After it, the compiler treats toolbarTheatre as
        // a Toolbar.
        toolbarTheatre as Toolbar
        val tvTitle = ViewBindings.findChildViewById<View>(toolbarTheatre, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + toolbarTheatre.resources.getResourceName(R.id.tvTitle))
        // IconTextBinding holds only the back icon and the title; toolbar and toolbar_const_parent
        // are checked above but not kept.
        val iconText = IconTextBinding(ivBackToolbar, tvTitle)

        // The lookups go back to rootView here, after the included toolbar's children have all
        // passed.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvNearYou) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNearYou))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvNoDataOutTheatre) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNoDataOutTheatre))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTheatreLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTheatreLocation))
        // vpTheatreLocationNonGPS must be a WrapContentHeightViewPager; it is the last check
        // before the binding is built.
        ViewBindings.findChildViewById<View>(rootView, R.id.vpTheatreLocationNonGPS) as WrapContentHeightViewPager?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.vpTheatreLocationNonGPS))

        // The root must be a ConstraintLayout. The result exposes only the root and the toolbar
        // pair, so the caller must find any other view itself.
        return ItemHeaderBinding(rootView as ConstraintLayout, iconText)
    }

    /**
     * Builds FoodBinding from activity_food. It keeps ten views and checks the toolbar, down
     * arrow, menu container and title without keeping them.
     */
    private fun inflateFoodBinding(): FoodBinding {
        val rc = host as FoodActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_food, null, false)

        // Toolbar here is the capitalised id, as in the food and beverage confirmation builder.
        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivDownArrow) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        val ivLeft = ViewBindings.findChildViewById<View>(rootView, R.id.ivLeft) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivLeft))
        val ivRight = ViewBindings.findChildViewById<View>(rootView, R.id.ivRight) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRight))
        val llFooter = ViewBindings.findChildViewById<View>(rootView, R.id.llFooter) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        // Here llPriceFooter must be a LinearLayout; a ConstraintLayout with this id, as the home
        // layout uses, would fail this cast.
        val llPriceFooter = ViewBindings.findChildViewById<View>(rootView, R.id.llPriceFooter) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llPriceFooter))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlFoodMenus) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlFoodMenus))
        val rvFoodList = ViewBindings.findChildViewById<View>(rootView, R.id.rvFoodList) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodList))
        val rvFoodMenus = ViewBindings.findChildViewById<View>(rootView, R.id.rvFoodMenus) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvFoodMenus))
        val tvPaynow = ViewBindings.findChildViewById<View>(rootView, R.id.tvPaynow) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPaynow))
        val tvPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        // tvTitle is checked but not kept. tvtotalPrice below is kept, and its lowercase t is part
        // of the id.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        val tvtotalPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvtotalPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        // The root must be a ConstraintLayout; the ten kept views follow in lookup order.
        return FoodBinding(
            rootView as ConstraintLayout,
            ivBack, ivLeft, ivRight, llFooter, llPriceFooter,
            rvFoodList, rvFoodMenus, tvPaynow, tvPrice, tvtotalPrice)
    }

    /**
     * Builds ModifierBinding from activity_modifier. It keeps eight views; the footer, modifier
     * list, scroll view and several labels are only checked.
     */
    private fun inflateModifierBinding(): ModifierBinding {
        val rc = host as ModifierActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_modifier, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        // etSpecialinst must be a Material TextInputEditText; a plain EditText with this id fails
        // the cast.
        val etSpecialinst = ViewBindings.findChildViewById<View>(rootView, R.id.etSpecialinst) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSpecialinst))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivDownArrow) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        // ivMinus and ivPlus are both kept for the caller.
        val ivMinus = ViewBindings.findChildViewById<View>(rootView, R.id.ivMinus) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMinus))
        val ivPlus = ViewBindings.findChildViewById<View>(rootView, R.id.ivPlus) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivPlus))
        ViewBindings.findChildViewById<View>(rootView, R.id.llFooter) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        ViewBindings.findChildViewById<View>(rootView, R.id.llModifier) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llModifier))
        // svModifier must be a ScrollView but is not kept here, unlike in the pizza modifier
        // builder.
        ViewBindings.findChildViewById<View>(rootView, R.id.svModifier) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svModifier))
        val tvDone = ViewBindings.findChildViewById<View>(rootView, R.id.tvDone) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDone))
        val tvItemCount = ViewBindings.findChildViewById<View>(rootView, R.id.tvItemCount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemCount))
        val tvPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        // tvRemarks is cast to TextInputLayout, the wrapping container, despite its tv prefix; it
        // is checked but not kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRemarks) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRemarks))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvSpecial) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpecial))
        val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitleRight) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitleRight))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvtotalPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        // The root must be a ConstraintLayout; the eight kept views follow in lookup order.
        return ModifierBinding(
            rootView as ConstraintLayout,
            etSpecialinst, ivBack, ivMinus, ivPlus, tvDone,
            tvItemCount, tvPrice, tvTitle)
    }

    /**
     * Performs no lookups here and instead delegates to PaymentScreenBinding.inflate with the
     * activity's inflater. Which views that call requires, and how it fails, is decided by that
     * class.
     */
    private fun inflatePaymentScreenBinding(): PaymentScreenBinding {
        val rc = host as PaymentScreen_Fnb
        return PaymentScreenBinding.inflate(rc.layoutInflater)
    }

    /**
     * Builds PickTimeSlotBinding from activity_pick_time_slot. It keeps thirteen views and checks
     * the rest for presence and type only.
     */
    private fun inflatePickTimeSlotBinding(): PickTimeSlotBinding {
        val rc = host as PickTimeSlotActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pick_time_slot, null, false)

        // Many ids here repeat those in the seat number builder, but each lookup runs against this
        // layout alone, so each layout must define them separately.
        ViewBindings.findChildViewById<View>(rootView, R.id.ClExp) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ClExp))
        ViewBindings.findChildViewById<View>(rootView, R.id.clLocation) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clLocation))
        // flTime must again be the org.apmem FlowLayout and is not kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.flTime) as FlowLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.flTime))
        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        val ivExperienceLogo = ViewBindings.findChildViewById<View>(rootView, R.id.ivExperienceLogo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExperienceLogo))
        val ivTheatre = ViewBindings.findChildViewById<View>(rootView, R.id.ivTheatre) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivTheatre))
        ViewBindings.findChildViewById<View>(rootView, R.id.llDatetime) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llDatetime))
        val loader = ViewBindings.findChildViewById<View>(rootView, R.id.loader) as AVLoadingIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.loader))
        ViewBindings.findChildViewById<View>(rootView, R.id.location) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.location))
        val rlMovieLayout = ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieLayout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieLayout))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlMovieTop) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlMovieTop))
        // rlNote must be a RelativeLayout; it is checked but not kept, while tvNotes below is
        // kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.rlNote) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlNote))
        ViewBindings.findChildViewById<View>(rootView, com.bumptech.glide.R.id.scrollView) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(com.bumptech.glide.R.id.scrollView))
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDate = ViewBindings.findChildViewById<View>(rootView, R.id.tvDate) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDate))
        val tvExpName = ViewBindings.findChildViewById<View>(rootView, R.id.tvExpName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExpName))
        val tvLocation = ViewBindings.findChildViewById<View>(rootView, R.id.tvLocation) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvLocation))
        val tvMovieTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieTitle))
        val tvNotes = ViewBindings.findChildViewById<View>(rootView, R.id.tvNotes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvNotes))
        // tvProceed is required but not kept, so the caller gets no handle to it from this
        // binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvProceed) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvProceed))
        val tvSpl = ViewBindings.findChildViewById<View>(rootView, R.id.tvSpl) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpl))
        val tvTime = ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTime))
        val tvTimeSlot = ViewBindings.findChildViewById<View>(rootView, R.id.tvTimeSlot) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTimeSlot))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvYouwant) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvYouwant))
        // view is uncast and is the last check before the binding is built.
        ViewBindings.findChildViewById<View>(rootView, R.id.view)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.view))

        // The root must be a RelativeLayout; the thirteen kept views follow in lookup order.
        return PickTimeSlotBinding(
            rootView as RelativeLayout,
            ivBackToolbar, ivExperienceLogo, ivTheatre, loader, rlMovieLayout,
            tvDate, tvExpName, tvLocation, tvMovieTitle, tvNotes,
            tvSpl, tvTime, tvTimeSlot)
    }

    /**
     * Builds PickupDeliveryBinding from activity_pickup_delivery. It keeps six views and drops the
     * button row, the mode image and the toolbar container after checking them.
     */
    private fun inflatePickupDeliveryBinding(): PickupDeliveryBinding {
        val rc = host as PickupDeliveryActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pickup_delivery, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.btn_ll) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btn_ll))
        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBackToolbar))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivCheckmode) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivCheckmode))
        // rvDelivery and rvPickup are RelativeLayouts, and both are kept.
        val rvDelivery = ViewBindings.findChildViewById<View>(rootView, R.id.rvDelivery) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvDelivery))
        val rvPickup = ViewBindings.findChildViewById<View>(rootView, R.id.rvPickup) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvPickup))
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar_theatre) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar_theatre))
        val tvDelivery = ViewBindings.findChildViewById<View>(rootView, R.id.tvDelivery) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDelivery))
        // tvGAnotes is spelled this way in the id and must match the layout exactly.
        val tvGAnotes = ViewBindings.findChildViewById<View>(rootView, R.id.tvGAnotes) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGAnotes))
        val tvPickup = ViewBindings.findChildViewById<View>(rootView, R.id.tvPickup) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPickup))

        // The root must be a RelativeLayout.
        return PickupDeliveryBinding(
            rootView as RelativeLayout,
            ivBackToolbar, rvDelivery, rvPickup, tvDelivery, tvGAnotes, tvPickup)
    }

    /**
     * Builds PizzaModifierBinding from activity_pizza_modifier_activity. It keeps nine views,
     * including the menu list and scroll view.
     */
    private fun inflatePizzaModifierBinding(): PizzaModifierBinding {
        val rc = host as PizzaModifierActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_pizza_modifier_activity, null, false)

        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.Toolbar))
        // etPizzaName is only checked, so text entered in it cannot be read through this binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.etPizzaName) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etPizzaName))
        val etSpecialinst = ViewBindings.findChildViewById<View>(rootView, R.id.etSpecialinst) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etSpecialinst))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivDownArrow) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivDownArrow))
        val ivMinus = ViewBindings.findChildViewById<View>(rootView, R.id.ivMinus) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivMinus))
        val ivPlus = ViewBindings.findChildViewById<View>(rootView, R.id.ivPlus) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivPlus))
        ViewBindings.findChildViewById<View>(rootView, R.id.llFooter) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llFooter))
        ViewBindings.findChildViewById<View>(rootView, R.id.llModifier) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llModifier))
        // rvPizzaMenus must be a RecyclerView and is kept.
        val rvPizzaMenus = ViewBindings.findChildViewById<View>(rootView, R.id.rvPizzaMenus) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvPizzaMenus))
        // svModifier is kept here, while the plain modifier builder checks the same id and drops
        // it.
        val svModifier = ViewBindings.findChildViewById<View>(rootView, R.id.svModifier) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svModifier))
        val tvDone = ViewBindings.findChildViewById<View>(rootView, R.id.tvDone) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvDone))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvGiveName) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvGiveName))
        val tvItemCount = ViewBindings.findChildViewById<View>(rootView, R.id.tvItemCount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvItemCount))
        val tvPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvPrice))
        // tvRemarks is again a TextInputLayout and is checked only.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRemarks) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRemarks))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvSpecial) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvSpecial))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvtotalPrice) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvtotalPrice))

        // The root must be a ConstraintLayout; the nine kept views follow in lookup order.
        return PizzaModifierBinding(
            rootView as ConstraintLayout,
            etSpecialinst, ivBack, ivMinus, ivPlus, rvPizzaMenus,
            svModifier, tvDone, tvItemCount, tvPrice)
    }

    /**
     * Builds ListScreenBinding from activity_previous_booking. It keeps the back icon, the booking
     * list and the skip text, and checks the toolbar and three labels without keeping them.
     */
    private fun inflatePreviousBookingBinding(): ListScreenBinding {
        val rc = host as PreviousBookingActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_previous_booking, null, false)

        // Toolbar is the capitalised id and must be the AndroidX Toolbar.
        ViewBindings.findChildViewById<View>(rootView, R.id.Toolbar) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.Toolbar))

        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBack))

        // rvBookingList must be a RecyclerView; it is the list the caller fills.
        val rvBookingList = ViewBindings.findChildViewById<View>(rootView, R.id.rvBookingList) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.rvBookingList))

        ViewBindings.findChildViewById<View>(rootView, R.id.tvMovie) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvMovie))

        val tvSkip = ViewBindings.findChildViewById<View>(rootView, R.id.tvSkip) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvSkip))

        ViewBindings.findChildViewById<View>(rootView, R.id.tvTap) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTap))

        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTitle))

        // The root must be a ConstraintLayout; three views follow it.
        return ListScreenBinding(rootView as ConstraintLayout, ivBack, rvBookingList, tvSkip)
    }

    /**
     * Builds ForgotPasswordBinding from activity_forgot_password. It keeps six views and drops
     * tvTime after checking it.
     */
    private fun inflateForgotPasswordScreenBinding(): ForgotPasswordBinding {
        val rc = host as ForgotPasswordScreen
        val rootView = rc.layoutInflater.inflate(R.layout.activity_forgot_password, null, false)

        val btSendReq = ViewBindings.findChildViewById<View>(rootView, R.id.btSendReq) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.btSendReq))
        // etEmailid must be an EditText or a subclass.
        val etEmailid = ViewBindings.findChildViewById<View>(rootView, R.id.etEmailid) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.etEmailid))
        // inputEmail must be a Material TextInputLayout; it is kept together with the field
        // checked just above it.
        val inputEmail = ViewBindings.findChildViewById<View>(rootView, R.id.inputEmail) as TextInputLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.inputEmail))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBack))
        val tvForget = ViewBindings.findChildViewById<View>(rootView, R.id.tvForget) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvForget))
        // tvTime is checked and dropped, so it cannot be updated through this binding.
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTime) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTime))
        val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.tvTitle))

        // The root must be a ConstraintLayout; six views follow it in lookup order.
        return ForgotPasswordBinding(
            rootView as ConstraintLayout,
            btSendReq, etEmailid, inputEmail, ivBack, tvForget, tvTitle)
    }

    /**
     * Builds ImageBinding from activity_password_reset_success. It keeps only the close icon and
     * checks the mail image and text view.
     */
    private fun inflatePasswordResetSuccessBinding(): ImageBinding {
        val rc = host as PasswordResetSuccess
        val rootView = rc.layoutInflater.inflate(R.layout.activity_password_reset_success, null, false)

        // ivClose is the only view the caller receives besides the root.
        val ivClose = ViewBindings.findChildViewById<View>(rootView, R.id.ivClose) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivClose))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivMail) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivMail))
        // The text id comes from Glide's R class, like the scroll view ids above, and must still
        // resolve to a TextView in this layout.
        ViewBindings.findChildViewById<View>(rootView, com.bumptech.glide.R.id.text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(com.bumptech.glide.R.id.text))

        // The root must be a ConstraintLayout.
        return ImageBinding(rootView as ConstraintLayout, ivClose)
    }

    /**
     * Builds GuestScreenBinding from activity_guest_screen. It keeps twenty-one views and checks
     * the title, the date of birth label and the divider without keeping them.
     */
    private fun inflateActivityGuestScreenBinding(): GuestScreenBinding {
        val rc = host as GuestScreenNew
        val rootView = rc.layoutInflater.inflate(R.layout.activity_guest_screen, null, false)

        val btnContinue = ViewBindings.findChildViewById<View>(rootView, R.id.btnContinue) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.btnContinue))
        // Both checkboxes must be CheckBox instances or subclasses, and both are kept.
        val cbEnrollMe = ViewBindings.findChildViewById<View>(rootView, R.id.cbEnrollMe) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cbEnrollMe))
        val cbReward = ViewBindings.findChildViewById<View>(rootView, R.id.cbReward) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.cbReward))
        val clDOB = ViewBindings.findChildViewById<View>(rootView, R.id.clDOB) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clDOB))
        // editDOB is looked up as a TextView, so an EditText with this id, being a TextView
        // subclass, also passes.
        val editDOB = ViewBindings.findChildViewById<View>(rootView, R.id.editDOB) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editDOB))
        ViewBindings.findChildViewById<View>(rootView, R.id.editDOBTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editDOBTitle))
        val editFName = ViewBindings.findChildViewById<View>(rootView, R.id.editFName) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.editFName))
        val etLName = ViewBindings.findChildViewById<View>(rootView, R.id.etLName) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etLName))
        // etLNamemmr and inputlnamemmr are ids separate from etLName and inputlname; each pair
        // must exist on its own.
        val etLNamemmr = ViewBindings.findChildViewById<View>(rootView, R.id.etLNamemmr) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etLNamemmr))
        val etMail = ViewBindings.findChildViewById<View>(rootView, R.id.etMail) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etMail))
        val etMobilenumber = ViewBindings.findChildViewById<View>(rootView, R.id.etMobilenumber) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etMobilenumber))
        val etRewardNo = ViewBindings.findChildViewById<View>(rootView, R.id.etRewardNo) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.etRewardNo))
        // Each input view here must be a Material TextInputLayout, and all of them are kept.
        val inputFName = ViewBindings.findChildViewById<View>(rootView, R.id.inputFName) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputFName))
        val inputMail = ViewBindings.findChildViewById<View>(rootView, R.id.inputMail) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputMail))
        val inputRewardNo = ViewBindings.findChildViewById<View>(rootView, R.id.inputRewardNo) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputRewardNo))
        val inputlname = ViewBindings.findChildViewById<View>(rootView, R.id.inputlname) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputlname))
        val inputlnamemmr = ViewBindings.findChildViewById<View>(rootView, R.id.inputlnamemmr) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputlnamemmr))
        val inputmobile = ViewBindings.findChildViewById<View>(rootView, R.id.inputmobile) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.inputmobile))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        // svAllLayout must be a ScrollView and is kept.
        val svAllLayout = ViewBindings.findChildViewById<View>(rootView, R.id.svAllLayout) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.svAllLayout))
        val tvMMRTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvMMRTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMMRTitle))
        val tvTerms = ViewBindings.findChildViewById<View>(rootView, R.id.tvTerms) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTerms))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        // viewDOB is uncast and dropped; it is the last check before the binding is built.
        ViewBindings.findChildViewById<View>(rootView, R.id.viewDOB)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.viewDOB))

        // The root must be a ConstraintLayout; the twenty-one kept views follow in lookup order.
        return GuestScreenBinding(
            rootView as ConstraintLayout,
            btnContinue, cbEnrollMe, cbReward, clDOB, editDOB,
            editFName, etLName, etLNamemmr, etMail, etMobilenumber,
            etRewardNo, inputFName, inputMail, inputRewardNo, inputlname,
            inputlnamemmr, inputmobile, ivBack, svAllLayout, tvMMRTitle,
            tvTerms)
    }

    /**
     * This builder is public, unlike the others, and it reads kind a second time to decide which
     * activity class host is cast to. All four branches inflate the same PrivacyPolicyBinding
     * through its own inflate. Example: kind 25 casts host to FaqActivity, while kind 28, or any
     * value not listed, falls to MovieFlexWebviewActivity.
     */
    fun inflatePrivacyPolicyBinding(): PrivacyPolicyBinding = when (kind) {
        // If host is not the class a branch expects, the cast throws ClassCastException before any
        // inflation starts.
        BINDING_ABOUTUS_ACTIVITY   -> PrivacyPolicyBinding.inflate((host as AboutusActivity).layoutInflater)
        BINDING_CONTACTUS_ACTIVITY -> PrivacyPolicyBinding.inflate((host as ContactusActivity).layoutInflater)
        BINDING_FAQ_ACTIVITY       -> PrivacyPolicyBinding.inflate((host as FaqActivity).layoutInflater)
        else                       -> PrivacyPolicyBinding.inflate((host as MovieFlexWebviewActivity).layoutInflater)
    }

    /**
     * Builds DrawerBinding from activity_home, whose root must itself be a DrawerLayout; nav_view
     * is the only lookup.
     */
    private fun inflateHomeActivityBinding(): DrawerBinding {
        val rc = host as HomeActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_home, null, false)
        // Here the root cast comes before the lookup, so a wrong root type is reported ahead of a
        // missing navigation view, the reverse of the other builders.
        val drawerLayout = rootView as DrawerLayout
        // nav_view must be a Material NavigationView.
        val navView = ViewBindings.findChildViewById<View>(rootView, R.id.nav_view) as NavigationView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.nav_view))
        // The same DrawerLayout instance fills both the root slot and the drawer slot of the
        // binding.
        return DrawerBinding(drawerLayout, drawerLayout, navView)
    }

    /**
     * Builds MovieFlexDashboardBinding from activity_movie_flex_dashboard. It keeps twenty-five
     * views and checks the rest for presence and type only.
     */
    private fun inflateMovieFlexDashboardBinding(): MovieFlexDashboardBinding {
        val rc = host as MovieFlexDashboardActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_movie_flex_dashboard, null, false)

        // MovieFlexDetails begins with a capital letter and must match the layout's id exactly.
        ViewBindings.findChildViewById<View>(rootView, R.id.MovieFlexDetails) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.MovieFlexDetails))
        val clExhibitors = ViewBindings.findChildViewById<View>(rootView, R.id.clExhibitors) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.clExhibitors))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivAnnouncement) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivAnnouncement))
        val ivBack = ViewBindings.findChildViewById<View>(rootView, R.id.ivBack) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivBack))
        val ivExhibitoreClose = ViewBindings.findChildViewById<View>(rootView, R.id.ivExhibitoreClose) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivExhibitoreClose))
        // ivIncluded, ivRecent and ivSmallQR must each be an AppCompatImageView or a subclass, and
        // none of them is kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.ivIncluded) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivIncluded))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivRecent) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivRecent))
        ViewBindings.findChildViewById<View>(rootView, R.id.ivSmallQR) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.ivSmallQR))
        val llChat = ViewBindings.findChildViewById<View>(rootView, R.id.llChat) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llChat))
        val llCompanionCredits = ViewBindings.findChildViewById<View>(rootView, R.id.llCompanionCredits) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llCompanionCredits))
        ViewBindings.findChildViewById<View>(rootView, R.id.llMovieCredits) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llMovieCredits))
        ViewBindings.findChildViewById<View>(rootView, R.id.llQRCode) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llQRCode))
        val llSmallQr = ViewBindings.findChildViewById<View>(rootView, R.id.llSmallQr) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llSmallQr))
        val llViewAllMoview = ViewBindings.findChildViewById<View>(rootView, R.id.llViewAllMoview) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llViewAllMoview))
        ViewBindings.findChildViewById<View>(rootView, R.id.llWatchedMovie) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.llWatchedMovie))
        // movieToolbar must be the AndroidX Toolbar; it is checked but not kept.
        ViewBindings.findChildViewById<View>(rootView, R.id.movieToolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.movieToolbar))
        val rlIncludedMovies = ViewBindings.findChildViewById<View>(rootView, R.id.rlIncludedMovies) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlIncludedMovies))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlRecentBooking) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlRecentBooking))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlRewardnumber) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlRewardnumber))
        val rlViewAllMoview = ViewBindings.findChildViewById<View>(rootView, R.id.rlViewAllMoview) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlViewAllMoview))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlWatched) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWatched))
        ViewBindings.findChildViewById<View>(rootView, R.id.rlWatchedmove) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rlWatchedmove))
        val rvCancelMovie = ViewBindings.findChildViewById<View>(rootView, R.id.rvCancelMovie) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvCancelMovie))
        val rvIncludedMovie = ViewBindings.findChildViewById<View>(rootView, R.id.rvIncludedMovie) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvIncludedMovie))
        // The resource id is rvRecentMovieflex with a lowercase f, while the local is
        // rvRecentMovieFlex; match the layout against the id, not the local.
        val rvRecentMovieFlex = ViewBindings.findChildViewById<View>(rootView, R.id.rvRecentMovieflex) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvRecentMovieflex))
        val rvWatchedMovie = ViewBindings.findChildViewById<View>(rootView, R.id.rvWatchedMovie) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.rvWatchedMovie))
        // The local tabLayout is read from the id tabWatched, and any error message reports
        // tabWatched.
        val tabLayout = ViewBindings.findChildViewById<View>(rootView, R.id.tabWatched) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tabWatched))
        val tvCompanionBalance = ViewBindings.findChildViewById<View>(rootView, R.id.tvCompanionBalance) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvCompanionBalance))
        val tvExhibitorsMsg = ViewBindings.findChildViewById<View>(rootView, R.id.tvExhibitorsMsg) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvExhibitorsMsg))
        val tvMonthCredit = ViewBindings.findChildViewById<View>(rootView, R.id.tvMonthCredit) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMonthCredit))
        val tvMovieCreditBalance = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieCreditBalance) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieCreditBalance))
        val tvMovieFlex = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieFlex) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieFlex))
        val tvMovieFlexCredit = ViewBindings.findChildViewById<View>(rootView, R.id.tvMovieFlexCredit) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvMovieFlexCredit))
        val tvRecentText = ViewBindings.findChildViewById<View>(rootView, R.id.tvRecentText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRecentText))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvRecentTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRecentTitle))
        val tvRewardNumber = ViewBindings.findChildViewById<View>(rootView, R.id.tvRewardNumber) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvRewardNumber))
        val tvTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvTitle))
        ViewBindings.findChildViewById<View>(rootView, R.id.tvWatched) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatched))
        val tvWatchedMovie = ViewBindings.findChildViewById<View>(rootView, R.id.tvWatchedMovie) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatchedMovie))
        val tvWatchedText = ViewBindings.findChildViewById<View>(rootView, R.id.tvWatchedText) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.tvWatchedText))

        // The root must be a ConstraintLayout; the twenty-five kept views follow in lookup order.
        return MovieFlexDashboardBinding(
            rootView as ConstraintLayout,
            clExhibitors, ivBack, ivExhibitoreClose, llChat, llCompanionCredits,
            llSmallQr, llViewAllMoview, rlIncludedMovies, rlViewAllMoview, rvCancelMovie,
            rvIncludedMovie, rvRecentMovieFlex, rvWatchedMovie, tabLayout, tvCompanionBalance,
            tvExhibitorsMsg, tvMonthCredit, tvMovieCreditBalance, tvMovieFlex, tvMovieFlexCredit,
            tvRecentText, tvRewardNumber, tvTitle, tvWatchedMovie, tvWatchedText)
    }

    /**
     * Builds WebButtonBinding from activity_movierewards. This is the fallback screen for any kind
     * that invoke does not list, so a host of another class fails at the first cast.
     */
    private fun inflateMovieRewardsBinding(): WebButtonBinding {
        val rc = host as MovieRewardsActivity
        val rootView = rc.layoutInflater.inflate(R.layout.activity_movierewards, null, false)

        // The local viewBtJoinNow is read from the id btJoinNow and must be a Button.
        val viewBtJoinNow = ViewBindings.findChildViewById<View>(rootView, R.id.btJoinNow) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.btJoinNow))

        val ivBackToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.ivBackToolbar) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.ivBackToolbar))

        // The id toolbar here must be a Material AppBarLayout, while other builders in this file
        // require a Toolbar under the same id name; each layout decides the type.
        ViewBindings.findChildViewById<View>(rootView, R.id.toolbar) as AppBarLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.toolbar))

        // webview must be an android.webkit.WebView or a subclass.
        val webview = ViewBindings.findChildViewById<View>(rootView, R.id.webview) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.webview))

        // The root must be a ConstraintLayout; the join button, the back icon and the web view
        // follow it, in that order.
        return WebButtonBinding(rootView as ConstraintLayout, viewBtJoinNow, ivBackToolbar, webview)
    }
}
