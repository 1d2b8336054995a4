/*
 * Returns one of three views from the activity's current layout: variant 0 reads btGotoWebsite, 1
 * reads ivMaintananceLogo, and any other variant reads tvTryAgain.
 */
package app.callbacks

import android.widget.ImageView
import android.widget.TextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.splash.MaintananceActivity

// Looks up one of the maintenance screen's views, picked by variant
class ViewLookupAction<T>(activity: MaintananceActivity, variant: Int) : () -> T {
    val activity = activity
    val variant = variant

    /**
     * The cast to T is unchecked, so a mismatched T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (variant) {
        0 -> activity.findViewById<TextView>(R.id.btGotoWebsite)
        1 -> activity.findViewById<ImageView>(R.id.ivMaintananceLogo)
        else -> activity.findViewById<TextView>(R.id.tvTryAgain)
    } as T
}
