/*
 * Each call looks up one view in NoInternetActivity: index 0 yields the refresh ImageView and any
 * other index the try-again TextView. It returns null when the id is not in the current layout.
 */
package app.ui4

import android.widget.ImageView
import android.widget.TextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.utils.NoInternetActivity

class NoInternetViewFinder(
    private val activity: NoInternetActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> activity.findViewById<ImageView>(R.id.ivRefresh)
        else -> activity.findViewById<TextView>(R.id.tvTryAgain)
    }
}
