/*
 * Acts as a one-argument callback for an alert on the food-and-beverage date screen, with mode
 * choosing what it does. In any mode but 0 it receives the alert builder and adds an OK button
 * whose handler is a new instance in mode 0, which then leaves for the home screen.
 */
package app.fnb

import org.jetbrains.anko.AlertBuilder
import android.content.Intent
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity
import com.zentenia.marcus.theatres.homepage.HomeActivity
import app.ui4.AppConstants
import kotlin.jvm.internal.Lambda

class DateActivityLambda : Lambda<Unit>, (Any?) -> Unit {

    /**
    0     OK button: returns to the home screen
    other alert setup: adds the OK button
     */
    var mode: Int? = null
    lateinit var activity: FnbDateActivity

    /**
     * super(1) gives the Lambda base an arity of one, matching the single argument of invoke.
     */
    constructor(activity: FnbDateActivity, mode: Int) : super(1) {
        this.activity = activity
        this.mode = mode
    }


    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val upp = Intent(activity.mcontext, HomeActivity::class.java)
                // NEW_TASK with CLEAR_TOP reuses a running home screen and drops any activities
                // above it.
                upp.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(upp)
                AppConstants.homeRedirect = false
                activity.finish()
                activity.overridePendingTransition(
                    R.animator.slide_from_left,
                    R.animator.slide_to_right
                )
            }

            else -> {
                // The cast throws ClassCastException if a non-zero mode is invoked with anything
                // other than an AlertBuilder.
                val alert = o as AlertBuilder<*>
                alert.positiveButton(
                    "OK", DateActivityLambda(activity, 0)
                )
            }
        }
    }

}
