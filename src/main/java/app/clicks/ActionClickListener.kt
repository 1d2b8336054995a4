/*
 * Runs one of many screen actions when a view is clicked, choosing the action by an integer code
 * fixed at construction. The target object is cast to the type that code expects. Most codes close
 * or step back from a screen. Others clear or mask a text field's content, launch another
 * activity, or toggle a location panel. The code and target must be paired correctly when the
 * listener is built, or the cast throws a ClassCastException on the first click; any code outside
 * 0–28 falls to the MMRCardActivity branch.
 */
package app.clicks

import android.app.AlertDialog
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.datepicker.l_2
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity
import com.zentenia.marcus.theatres.foodandbeverage.FnbConfirmationActivity
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.homepage.ContactusActivity
import com.zentenia.marcus.theatres.homepage.FaqActivity
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy
import com.zentenia.marcus.theatres.homepage.TermsandConditions
import com.zentenia.marcus.theatres.login.QRLoginnew
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment
import com.zentenia.marcus.theatres.myaccount.MovieFlexBenefitsActivity
import com.zentenia.marcus.theatres.myaccount.MoviesLikeFragment
import com.zentenia.marcus.theatres.myaccount.QrActivity
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryActivity
import com.zentenia.marcus.theatres.payment.PaymentScreen_Vista
import com.zentenia.marcus.theatres.preferences.PreferenceActivity
import com.zentenia.marcus.theatres.specials.SpecialWebActivity
import com.zentenia.marcus.theatres.specials.SpecialsActivity
import com.zentenia.marcus.theatres.theatres.OurTheatres
import com.zentenia.marcus.theatres.unreservedbooking.UnreservedBooking
import com.zentenia.marcus.theatres.utils.MMRCardActivity
import app.ui.RecentBookingAdapter
import app.ui4.BrightnessManager
import app.locations.CitySearchFragment
import app.locations.LocationFragment
import auth.signin.parcel.ScreenFragment
import kotlin.jvm.internal.Ref
import textfield.ActionHolder
import textfield.ClearableEditField
import textfield.PasswordToggleField

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored except by code 23, which passes it on together with the target.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as CancelableDialog).cancel()
            1 -> (target as ScreenFragment).handleClick()
            2 -> (target as l_2).p()
            3 -> {
                // Code 3 clears the field's text and then calls refreshState so the field's own
                // state follows the now-empty text; if the field has no edit text, the click does
                // nothing.
                val field = target as ClearableEditField
                val editText = field.editText
                if (editText != null) {
                    editText.text?.clear()
                    field.refreshState()
                }
            }
            4 -> (target as ActionHolder).perform()
            5 -> {
                val field = target as PasswordToggleField
                val editText = field.editText
                if (editText != null) {
                    // The cursor end is read before the transformation changes so it can be put
                    // back afterwards.
                    val selectionEnd = editText.selectionEnd
                    val current = field.editText
                    // Toggles masking: text shown through PasswordTransformationMethod becomes
                    // plain (null transformation), and any other state, including no
                    // transformation at all, becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        field.editText!!.transformationMethod = null
                    } else {
                        field.editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Keep the cursor where it was after switching the transformation
                    if (selectionEnd >= 0) {
                        // The guard skips restoring the cursor when selectionEnd is negative,
                        // which Android reports as -1 when the text has no selection.
                        field.editText!!.setSelection(selectionEnd)
                    }
                    field.refreshState()
                }
            }
            6 -> (target as DeliveryMoviesActivity).onBackPressed()
            7 -> (target as FnbConfirmationActivity).onBackPressed()
            8 -> (target as FnbTheatres).onBackPressed()
            9 -> (target as AlertDialog).dismiss()
            10 -> (target as ContactusActivity).onBackPressed()
            11 -> (target as FaqActivity).onBackPressed()
            12 -> {
                val ctx = target as RecentBookingAdapter
                // Code 12 launches FoodOrderHistoryFragment using the context held by the adapter.
                val context = ctx.context!!
                context.startActivity(Intent(context, FoodOrderHistoryFragment::class.java))
            }
            13 -> (target as MovieFlexWebviewActivity).onBackPressed()
            14 -> (target as PrivacyPolicy).onBackPressed()
            15 -> (target as TermsandConditions).onBackPressed()
            16 -> (target as QRLoginnew).finish()
            17 -> (target as DeleteAccountWebviewActivity).onBackPressed()
            18 -> (target as FoodOrderHistoryFragment).finish()
            19 -> (target as MovieFlexBenefitsActivity).onBackPressed()
            20 -> (target as MoviesLikeFragment).finish()
            21 -> {
                val activity = target as QrActivity
                activity.finish()
                // Code 21 finishes the QR screen and then resets screen brightness through
                // BrightnessManager, passing the same activity.
                BrightnessManager.resetBrightness(activity)
            }
            22 -> (target as BookingHistoryActivity).onBackPressed()
            // Code 23 hands both the Ref.ObjectRef target and the clicked view to
            // PaymentScreen_Vista.onViewClicked.
            23 -> PaymentScreen_Vista.onViewClicked(target as Ref.ObjectRef<*>, view)
            24 -> {
                target as CitySearchFragment
                // Code 24 casts the target but acts on the static CitySearchFragment.uiHelper cast
                // to PreferenceActivity; any exception, including a failed cast, is printed and
                // swallowed, so the click then has no effect.
                try {
                    (CitySearchFragment.uiHelper as PreferenceActivity).onHelperClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            25 -> {
                val f = target as LocationFragment
                // Code 25 flips the expanded flag. When expanded, it collapses: the state list is
                // hidden, the city field is shown and the down arrow is set. When collapsed, it
                // expands: the list is shown with the up arrow, the no-location message is hidden,
                // and the city field is emptied and hidden.
                if (f.expanded) {
                    f.expanded = false
                    f.tvChooseLoc.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.drawable_loc_nongps, 0, R.drawable.drawable_down_nongps, 0
                    )
                    f.rvStatelist.visibility = View.GONE
                    f.etCityname.visibility = View.VISIBLE
                } else {
                    f.expanded = true
                    f.tvChooseLoc.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.drawable_loc_nongps, 0, R.drawable.drawable_up_nongps, 0
                    )
                    f.rvStatelist.visibility = View.VISIBLE
                    f.tvNoLocationFound.visibility = View.GONE
                    f.etCityname.setText("")
                    f.etCityname.visibility = View.GONE
                }
            }
            26 -> {
                val ctx = target as SpecialWebActivity
                // Code 26 opens SpecialsActivity on top of SpecialWebActivity without finishing
                // it, so back navigation returns to the web screen.
                ctx.startActivity(Intent(ctx, SpecialsActivity::class.java))
            }
            27 -> (target as OurTheatres).onBackPressed()
            28 -> (target as UnreservedBooking).onBackPressed()
            else -> (target as MMRCardActivity).onBackPressed()
        }
    }
}
