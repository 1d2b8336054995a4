package app.bookinghistory

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.clicks2.ClickDispatcher
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment
import compat.ColorHolder
import com.zentenia.marcus.theatres.MarcusApp
import dialogs.DialogBuilder
import app.adapter.ClickHandler
import app.booking.dialogs.CancelClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Binds the views of an upcoming booking row to callbacks: code 0 opens the cancel popup,
 * any other code adds the show to the device calendar.
 */
class BookingClickListener(val adapter: ComingUpAdapter, val position: Int, val code: Int) : View.OnClickListener {

    /**
     * The view callback.
     *
     * @param view The callback view.
     */
    override fun onClick(view: View) {

        when (code) {

            0 -> {

                // The id comes from the fragment's shared coming_up list, while the calendar
                // branch uses adapter.items, so position must index both.
                val bookingId = BookingHistoryFragment.bookingHistoryData.coming_up[position].id

                val cancel_booking =
                    Dialog(adapter.holder.fragment.getFragmentContext())

                cancel_booking.setContentView(R.layout.cancel_popup)

                val yes_cancel = cancel_booking.findViewById<View>(R.id.btnYes) as Button

                val tvPopupRefund = cancel_booking.findViewById<View>(R.id.tvRefund) as TextView
                tvPopupRefund.paintFlags = tvPopupRefund.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                val iv_cancel_cancel = cancel_booking.findViewById<View>(R.id.ivClose) as ImageView

                val no_cancel = cancel_booking.findViewById<View>(R.id.rlNo) as RelativeLayout

                // window!! throws if the dialog has no window. The window fills the screen with no
                // default dialog background behind the layout.
                cancel_booking.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

                cancel_booking.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                iv_cancel_cancel.setOnClickListener(

                    CancelClickListener(cancel_booking, 17)
                )

                tvPopupRefund.setOnClickListener(

                    ClickDispatcher(15, adapter.holder.fragment, cancel_booking)
                )

                yes_cancel.setOnClickListener(

                    ClickHandler(

                        adapter.holder.fragment, bookingId, cancel_booking, 7
                    )
                )

                no_cancel.setOnClickListener(

                    CancelClickListener(cancel_booking, 18)
                )

                cancel_booking.show()
            }
            else -> {

                val isAdded = adapter.items[position].isCalendarAdded

                val mActivity = adapter.context

                if (isAdded) {

                    // OK_ALERT_15 adds an OK button that dismisses through DISMISS_DIALOG_14.
                    val alert = DialogBuilder.create(

                        mActivity, adapter.context.getString(R.string.eventadded), null, DialogAction.OK_ALERT_15
                    )

                    alert.show()
                } else {

                    // This is read before the permission checks. A null
                    // notify_before_event_in_minutes or the exact string "0" skips the
                    // reminder.
                    val isSet = adapter.items[position].notify_before_event_in_minutes?.equals("0") == false

                    // requestPermissions does not wait for the user's answer, and both requests
                    // use code 101. The event insert below is gated on READ_CALENDAR and
                    // WRITE_CALENDAR already being granted.
                    if (ColorHolder.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(

                            mActivity as Activity, arrayOf(Manifest.permission.WRITE_CALENDAR), 101
                        )
                    }

                    // Without READ_CALENDAR or WRITE_CALENDAR nothing is added on this click.
                    // Another tap is needed once both are granted.
                    if (ColorHolder.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(

                            mActivity as Activity, arrayOf(Manifest.permission.READ_CALENDAR), 101
                        )
                    } else if (ColorHolder.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {

                        val title = adapter.items[position].moviename

                        val description = "Seat(s): " + adapter.items[position].seatinfo + "\n" + "Confirmation Number: " + adapter.items[position].booking_id

                        val location = adapter.items[position].cinema_address

                        val datetime = adapter.items[position].showdatetime

                        val minutes = adapter.items[position].notify_before_event_in_minutes

                        adapter.items[position].isCalendarAdded

                        // The show time is parsed in the device's default time zone, the same zone
                        // written to eventTimezone below.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                        // An unparsable show time falls back to the current time
                        var milliseconds: Long
                        try {
                            val mDate = date.parse(datetime) as Date
                            milliseconds = mDate.time
                        } catch (e: Exception) {
                            e.printStackTrace()
                            milliseconds = Date().time
                        }
                        val timeZone = TimeZone.getDefault()
                        val timeZoneId = timeZone.id
                        val values = ContentValues()

                        // The event is written to the writable calendar with the lowest id. With
                        // no such calendar nothing is added.
                        val calendarId = writableCalendarId(MarcusApp.appContext) ?: return
                        values.put("calendar_id", calendarId)

                        values.put("title", title)

                        values.put("dtstart", milliseconds)

                        values.put("description", description)

                        // dtend equals dtstart, so the event has zero length.
                        values.put("dtend", milliseconds)

                        // This is set even when no reminder row is inserted below.
                        values.put("hasAlarm", true)

                        values.put("eventLocation", location)

                        values.put("eventTimezone", timeZoneId)

                        val calendarEvent = MarcusApp.appContext.contentResolver
                            .insert(Uri.parse("content://com.android.calendar/events"), values)

                        // The last path segment of the returned Uri is the new event id. A null
                        // insert result ends the click without adding anything.
                        val number = calendarEvent?.lastPathSegment ?: return
                        val eventId = java.lang.Long.parseLong(number!!)

                        if (isSet) {
                            val calendarAlarm = ContentValues()
                            calendarAlarm.put("event_id", eventId)
                            calendarAlarm.put("minutes", minutes)
                            // 1 is CalendarContract.Reminders.METHOD_ALERT.
                            calendarAlarm.put("method", 1)
                            adapter.context.contentResolver
                                .insert(Uri.parse("content://com.android.calendar/reminders"), calendarAlarm)
                        }

                        val mReply = DialogBuilder.create(

                            mActivity, adapter.context.getString(R.string.eventcreated), null, DialogAction.OK_ALERT_7
                        )

                        mReply.show()

                        // The item is marked only after the insert succeeds. The next tap on it
                        // then takes the already-added branch instead of inserting again.
                        adapter.items[position].isCalendarAdded = true
                    }
                }
            }
        }
    }

    companion object {
        /** The id of the device's writable calendar with the lowest id, or null when it has none. */
        @JvmStatic
        fun writableCalendarId(context: Context): Long? = context.contentResolver
            .query(Uri.parse("content://com.android.calendar/calendars"), arrayOf("_id"),
                "calendar_access_level >= ?", arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), "_id")
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }
    }
}
