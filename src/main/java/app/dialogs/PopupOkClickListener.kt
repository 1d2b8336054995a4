package app.dialogs

import android.view.View
import app.showtime.PopupCallback
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity

/** Agree button of the caution popup (SessionClickListener, mode 1): closes the popup and goes on with the session. */
class PopupOkClickListener(val mode: Int, val callback: PopupCallback, val activity: TheatreShowTimeNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.popup().dismiss()
        callback.onAgree()
    }
}
