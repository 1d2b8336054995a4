package app.booking.dialogs

import android.view.View

/**
 * The click listener BookingListAdapter sets on the text and image views of its booking rows
 * (kinds 4 to 9 in last-seen rows, 10 to 15 in cancelled rows), so that a tap on them is taken by
 * the view itself; no kind does anything more.
 */
class ClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
