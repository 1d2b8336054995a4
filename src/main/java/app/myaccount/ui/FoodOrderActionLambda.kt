/*
 * Runs one of three callbacks chosen by branch, and each reads the three Serializable slots
 * differently. Branch 1 configures a cancel-confirmation alert and creates a branch-0 instance
 * carrying the same order id and remarks. That branch-0 instance runs when "YES" is tapped and
 * sends the cancel request through the fragment's view model. Any other branch is the body of an
 * Anko async task and receives its AnkoAsyncContext. It builds one TableRow per seat row off the
 * UI thread, passes each row to the UI thread, and pads short layouts with blank rows.
 */
package app.myaccount.ui

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import app.binding2.DoAsyncLambda
import app.ui4.BaseActivity
import app.home.ui.HomeBindingLambda
import app.net.AppHelper
import app.seatlayout.dialogs.SeatClickListener
import org.jetbrains.anko.uiThread
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.cancelFnb.CancelFnbReq
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.Rowlist
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AnkoAsyncContext
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * Slot meanings depend on the branch. For branches 0 and 1 they are the order id, cancel remarks
 * and other remarks. Otherwise they are the seat rows and two lists given to SeatClickListener. A
 * mismatched owner or slot type fails with ClassCastException.
 */
class FoodOrderActionLambda(
  val owner: BaseActivity,
  val dataA: Serializable,
  val dataB: Serializable,
  val dataC: Serializable,
  val branch: Int
): Lambda<Unit>(1), (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    when (branch) {
      0 -> {
        // "YES" on the cancel dialog: remember the order and send the cancel request
        val dialog = p1 as DialogInterface
        val fragment = owner as FoodOrderHistoryFragment
        val orderId = dataA as String
        // The id is stored on the fragment before the network check, so it is set even when
        // offline and no request goes out.
        fragment.orderId = orderId
        val request = CancelFnbReq(orderId, "android", "5.29", dataB as String, dataC as String)
        // With no network the request is skipped without notice, yet the dialog is still
        // dismissed; the progress dialog appears only when a request is sent.
        if (AppHelper.isNetworkAvailable(fragment.mcontext)) {
          AppHelper.showProgressDialog(fragment.mcontext)
          fragment.myAccountVM.cancelFnbBooking(request)
        }
        dialog.dismiss()
      }
      1 -> {
        // Cancel confirmation alert
        val builder = p1 as AlertBuilder<*>
        val fragment = owner as FoodOrderHistoryFragment
        val orderId = dataA as String
        val cancelRemarks = dataB as String
        val otherRemarks = dataC as String
        // The YES action captures these same three values, so the request uses exactly the order
        // and remarks this alert was built for.
        val confirmAction = FoodOrderActionLambda(fragment, orderId, cancelRemarks, otherRemarks, 0)
        builder.positiveButton("YES", confirmAction)
        // NO uses the shared dismiss-only instance, which closes the dialog without touching the
        // order.
        builder.negativeButton("NO", DialogActionLambda.dismissDialog20)
      }
      else -> {
        // Builds the seat rows in the background and adds them on the UI thread
        val asyncContext = p1 as AnkoAsyncContext<Any?>
        // The counter is boxed in a Ref so that every row callback posted below shares the one
        // value.
        val rowCount = Ref.IntRef()
        // Here -2 is WRAP_CONTENT in both directions; the row then gets 40 px side margins and top
        // and bottom margins from the _4sdp dimension.
        val rowParams: ViewGroup.MarginLayoutParams = TableRow.LayoutParams(-2, -2)
        val activity = owner as SeatLayoutActivity
        rowParams.setMargins(40, activity.getResources().getDimension(R.dimen._4sdp).toInt(), 40,
          activity.getResources().getDimension(R.dimen._4sdp).toInt())
        TableRow.LayoutParams(48, 48).setMargins(8, 8, 8, 8)
        @Suppress("UNCHECKED_CAST")
        val rows = dataA as ArrayList<Rowlist>
        for (rowlist in rows) {
          val row = TableRow(activity.getActivityContext())
          // Gravity 1 centres the row's children horizontally.
          row.setGravity(1)
          row.setLayoutParams(rowParams)
          // Each row runs spacer, row name, spacer, seats, spacer, row name, spacer, so the name
          // shows at both ends.
          row.addView(activity.createEmptyView())
          val nameView = TextView(activity.getActivityContext())
          nameView.setLayoutParams(activity.ivLp)
          nameView.setTextSize(14.0f)
          // Gravity 16 centres the name vertically.
          nameView.setGravity(16)
          nameView.setText(rowlist.PhysicalName)
          nameView.setTextColor(activity.getResources().getColor(R.color.white))
          row.addView(nameView)
          row.addView(activity.createEmptyView())
          for (seatlist in rowlist.seatlist) {
            val seatView = TextView(activity.getActivityContext())
            // The style match ignores case; the left and right love-seat halves get their own
            // layout params, and every other style gets the standard seat params.
            if (seatlist.seatStyle.lowercase(Locale.getDefault()) == "loveseatleft") {
              seatView.setLayoutParams(activity.ivLoveLeftLp)
            } else if (seatlist.seatStyle.lowercase(Locale.getDefault()) == "loveseatright") {
              seatView.setLayoutParams(activity.ivLoveRightLp)
            } else {
              seatView.setLayoutParams(activity.ivLp)
            }
            // Gravity 17 centres the seat label in both directions.
            seatView.setGravity(17)
            SeatLayoutActivity.applySeatStyle(seatlist, seatView)
            // Each seat is reset to unselected with an empty type and the activity's selection
            // list is emptied, so a rebuilt layout starts with nothing chosen.
            seatlist.select = false
            seatlist.seatType = ""
            activity.selectedSeats.clear()
            // Each seat gets its own listener holding its view, its model, both lists from the
            // slots and the full row list.
            seatView.setOnClickListener(SeatClickListener(seatView, seatlist, dataB as ArrayList<*>,
              dataC as ArrayList<*>, activity, rows))
            row.addView(seatView)
          }
          val endNameView = TextView(activity.getActivityContext())
          endNameView.setLayoutParams(activity.ivLp)
          endNameView.setTextSize(14.0f)
          endNameView.setGravity(16)
          endNameView.setText(rowlist.PhysicalName)
          endNameView.setTextColor(activity.getResources().getColor(R.color.white))
          row.addView(activity.createEmptyView())
          row.addView(endNameView)
          row.addView(activity.createEmptyView())
          // Views are built on the background thread but handed over only through uiThread; every
          // row shares the one counter.
          asyncContext.uiThread(HomeBindingLambda(activity, row, rowCount, 3))
        }
        // Pads the layout with empty rows when there are fewer than 20
        val count = rows.size
        // The inclusive range adds 21 - count rows: 15 data rows get 6 blanks (21 in all), an
        // empty list gets 21 blanks, and 20 or more rows get none.
        if (count < 20) {
          for (index in 0..(20 - count)) {
            val row = TableRow(activity.getActivityContext())
            row.setGravity(1)
            row.setLayoutParams(rowParams)
            // Blank rows hold only five spacer views, with no seats or listeners.
            row.addView(activity.createEmptyView())
            row.addView(activity.createEmptyView())
            row.addView(activity.createEmptyView())
            row.addView(activity.createEmptyView())
            row.addView(activity.createEmptyView())
            asyncContext.uiThread(DoAsyncLambda(12, activity, row))
          }
        }
      }
    }
  }
}
