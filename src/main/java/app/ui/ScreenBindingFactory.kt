/*
 * Each call builds a fresh binding for one host screen, chosen by kind. The host is cast to the
 * type that kind expects, so a host that does not match its kind throws ClassCastException. Kind
 * 11 and the fallback inflate by hand and assemble the binding from views they find, and kind 13
 * yields a TextView rather than a binding. Callers use it as a lazy initializer, or call create
 * for the result cast to their type.
 */
package app.ui

import android.widget.TextView
import app.binding.ItemListBinding
import app.binding.ListLayoutBinding
import app.binding.MovieFlexCancelPlanBinding
import app.binding.PrivacyPolicyBinding
import binding.QrScreenBinding
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy
import com.zentenia.marcus.theatres.homepage.TermsandConditions
import com.zentenia.marcus.theatres.myaccount.MovieFlexBenefitsActivity
import com.zentenia.marcus.theatres.myaccount.MovieFlexCancelPlanActivity
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment
import com.zentenia.marcus.theatres.myaccount.QrActivity
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryActivity

/**
 * The lazy initializer of the screens' bindings: kind picks the screen (host) and what it builds.
 * 0 PrivacyPolicy, 1 TermsandConditions (PrivacyPolicyBinding), 11 MovieFlexBenefitsActivity (ItemListBinding),
 * 12 MovieFlexCancelPlanActivity (MovieFlexCancelPlanBinding), 13 MovieFlexFragment (its plan name text),
 * 15 QrActivity (QrScreenBinding), 17 BookingHistoryActivity (ListLayoutBinding).
 */
class ScreenBindingFactory(private val host: Any, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> PrivacyPolicyBinding.inflate((host as PrivacyPolicy).layoutInflater)
        1 -> PrivacyPolicyBinding.inflate((host as TermsandConditions).layoutInflater)
        11 -> {
            // The layout is inflated with a null parent, so no container layout params apply. Its
            // root must be a ConstraintLayout for the cast below.
            val v = (host as MovieFlexBenefitsActivity).layoutInflater.inflate(R.layout.activity_movieflex_benefits, null, false)
            ItemListBinding(v as androidx.constraintlayout.widget.ConstraintLayout, v.findViewById(R.id.ivBack),
                v.findViewById(R.id.rvBenefits), v.findViewById(R.id.tvNoBenefits))
        }
        12 -> MovieFlexCancelPlanBinding.inflate((host as MovieFlexCancelPlanActivity).layoutInflater)
        13 -> (host as MovieFlexFragment).findViewById<TextView>(R.id.tvTitle1)
        15 -> QrScreenBinding.inflate((host as QrActivity).layoutInflater)
        else -> {
            // Every unlisted kind, not only 17, lands here and expects a BookingHistoryActivity
            // host.
            val v = (host as BookingHistoryActivity).layoutInflater.inflate(R.layout.activity_booking_history, null, false)
            ListLayoutBinding(v as androidx.constraintlayout.widget.ConstraintLayout, v.findViewById(R.id.rvBookingHistory))
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the result is first used as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(): T = invoke() as T
}
