/*
 * Runs the actions of the FnB screen's leave-screen alert, built with Anko's AlertBuilder. Any
 * kind other than 0 sets up the alert. Proceed gets a new instance of this class with kind 0 for
 * the same activity, and Cancel gets the shared dismisser. Kind 0 goes back through
 * FnbHomeActivity.navigateBack when navigationFrom is "back" in any letter case. Otherwise it
 * opens HomeActivity with a slide animation.
 */
package app.fnb.adapter

import android.content.Intent
import app.ui4.AppConstants
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder

// Leave-screen alert of the FnB screen: kind 1 adds the Proceed/Cancel buttons, kind 0 handles Proceed.
class FnbBackPressLambda(val activity: FnbHomeActivity, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                if (AppConstants.navigationFrom.equals("back", ignoreCase = true)) {
                    FnbHomeActivity.navigateBack(activity)
                } else {
                    activity.startActivity(Intent(activity.mcontext, HomeActivity::class.java))
                    // The transition is overridden right after startActivity, so the slide applies
                    // to that launch.
                    activity.overridePendingTransition(
                        R.animator.slide_from_left,
                        R.animator.slide_to_right
                    )
                }
            }
            else -> {
                val au = p1 as AlertBuilder<*>
                val oAction = FnbBackPressLambda(activity, 0)
                au.positiveButton("Proceed", oAction)
                au.negativeButton("Cancel", DialogButtonLambda.dialogDismisser)
            }
        }
    }
}
