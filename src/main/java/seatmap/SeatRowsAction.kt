/*
 * Fills the activity's seat table with one TableRow per Rowlist when run. Before drawing, the
 * activity's picked seats are cleared and its totals refreshed, and each seat's select flag and
 * seatType are reset. A row holds a spacer, the row name, a spacer, one TextView per seat, then
 * spacer, name and spacer again, so the name appears at both ends. Seat sizes come from the
 * activity's shared layout params, with separate ones for the left and right halves of love seats.
 */
package seatmap

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import app.seatlayout.dialogs.SeatClickListener
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Rowlist
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Tickettype
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import java.util.Locale

/**
 * Draws the seat rows into the activity's seat table: the row name at both ends and one view per
 * seat, styled by SeatLayoutActivity.applySeatStyle, whose taps go to SeatClickListener. Every
 * seat starts unpicked, and the bar's seats and total with it.
 */
class SeatRowsAction(
    val activity: SeatLayoutActivity,
    val rows: ArrayList<Rowlist>,
    val tickettypes: ArrayList<Tickettype>,
    val subscriptionTickettypes: ArrayList<Tickettype>,
    val kind: Int
) : Runnable {
    override fun run() {
        // One params object is shared by every row, so all rows get 40-pixel side margins and top
        // and bottom margins of the _4sdp dimension.
        val rowParams: ViewGroup.MarginLayoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = activity.resources.getDimension(R.dimen._4sdp).toInt()
        rowParams.setMargins(40, margin, 40, margin)
        // Cleared before the rows are drawn, so refreshTotals reflects no picked seats, matching
        // the unpicked seats built below.
        activity.selectedSeats.clear()
        activity.refreshTotals()
        for (rowlist in rows) {
            val row = TableRow(activity)
            row.gravity = Gravity.CENTER_HORIZONTAL
            row.layoutParams = rowParams
            row.addView(activity.createEmptyView())
            row.addView(rowName(rowlist))
            row.addView(activity.createEmptyView())
            for (seatlist in rowlist.seatlist) {
                val seatView = TextView(activity)
                // Styles are compared in lower case, so LoveSeatLeft and loveseatleft pick the
                // same params; any other style, empty included, takes the plain seat params.
                when (seatlist.seatStyle.lowercase(Locale.getDefault())) {
                    "loveseatleft" -> seatView.layoutParams = activity.ivLoveLeftLp
                    "loveseatright" -> seatView.layoutParams = activity.ivLoveRightLp
                    else -> seatView.layoutParams = activity.ivLp
                }
                seatView.gravity = Gravity.CENTER
                seatView.contentDescription = seatlist.name
                SeatLayoutActivity.applySeatStyle(seatlist, seatView)
                // Reset after applySeatStyle, so the style is applied from the values the seat
                // arrived with.
                seatlist.select = false
                seatlist.seatType = ""
                // Each seat gets its own listener holding its view and data, along with the full
                // row list and both ticket-type lists.
                seatView.setOnClickListener(
                    SeatClickListener(seatView, seatlist, tickettypes, subscriptionTickettypes, activity, rows)
                )
                row.addView(seatView)
            }
            row.addView(activity.createEmptyView())
            row.addView(rowName(rowlist))
            row.addView(activity.createEmptyView())
            activity.seatTbl.addView(row)
        }
    }

    /**
     * Builds a fresh label on each call; it is called twice per row because one view can have only
     * one parent.
     */
    private fun rowName(rowlist: Rowlist): TextView {
        val nameView = TextView(activity)
        nameView.layoutParams = activity.ivLp
        nameView.textSize = 14.0f
        nameView.gravity = Gravity.CENTER_VERTICAL
        nameView.text = rowlist.PhysicalName
        nameView.setTextColor(activity.resources.getColor(R.color.white))
        return nameView
    }
}
