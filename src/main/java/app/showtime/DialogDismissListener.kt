package app.showtime

import android.view.View
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity

/** Go-back of the caution popup (SessionClickListener, mode 9): closes the popup, the session is not chosen. */
class DialogDismissListener(val activity: TheatreShowTimeNewActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.popup().dismiss()
    }
}
