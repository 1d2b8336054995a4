/*
 * Receives the outcome of the specials load and closes the shared progress dialog first if it is
 * showing, whatever the mode. Mode 0 shows an internal-server-error alert whose OK only dismisses
 * it. Other modes save the whole SpecialResp under AppConstants.SPECIALS_KEY. They then list the
 * specials whose promotion_type is among the chosen promotion titles, or all of them when none is
 * chosen, and show the no-data text when nothing is left.
 */
package offers

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.alert
import app.movies.ui.DialogDismissHandler
import progress.ProgressDialogHolder
import app.ui.log.SpecialsAdapter
import app.ui.log.SpecialsAdapterListener
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.specials.Special
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp
import com.zentenia.marcus.theatres.specials.SpecialsActivity

/**
 * Mode 0: a failed load shows the server error. Any other mode: the specials (a SpecialResp) are
 * cached and listed, only those of the promotion types chosen in the filter when there are any.
 */
class SpecialsObserver(val activity: SpecialsActivity, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any exception while dismissing is only printed, so the result below is still handled.
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                ProgressDialogHolder.dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (mode) {
            0 -> {
                val alertBuilder = activity.alert(activity.getString(R.string.ohinternalservererror))
                alertBuilder.positiveButton("OK", DialogDismissHandler.DISMISS)
                alertBuilder.show()
            }
            else -> {
                val resp = value as SpecialResp
                // The full response is saved before filtering, so the saved copy keeps every
                // special whatever the filter.
                PrefsHelper.saveObject(activity.applicationContext, resp, AppConstants.SPECIALS_KEY)
                val chosen = AppConstants.selectedPromotionTitles
                val shown = ArrayList<Special>()
                for (special in resp.DATA.specials) {
                    // Example: with chosen holding A and specials of types A, B, A, two rows show;
                    // with chosen empty all three show.
                    if (chosen.isEmpty() || chosen.contains(special.promotion_type)) {
                        shown.add(special)
                    }
                }
                val list = activity.findViewById<RecyclerView>(R.id.rvSpecial)!!
                list.adapter = SpecialsAdapter(shown, activity, SpecialsAdapterListener(activity))
                // Visible exactly when the filtered list is empty and gone otherwise, so the
                // no-data text from an earlier load does not linger.
                activity.findViewById<TextView>(R.id.tvNodata)!!.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
