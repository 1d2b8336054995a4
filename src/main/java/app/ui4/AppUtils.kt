/*
 * Stateless helpers for view sizing, date text, list scrolling, text highlighting, JWT payload
 * reading and menu-item conversion. Each function stands alone and shares no state with the
 * others. The dp-based functions read display metrics through the passed view's context.
 */
package app.ui4

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Item
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.MenuItem
import java.text.SimpleDateFormat
import java.util.Locale

object AppUtils {

    /**
     * Converts using the device density, and toInt truncates toward zero, so 10 dp at density
     * 2.625 gives 26.25 and returns 26.
     */
    fun dpToPx(view: ViewGroup, dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            view.context.resources.displayMetrics
        ).toInt()
    }

    fun setMargins(
        view: ViewGroup, left: Float? = null,
        right: Float? = null, bottom: Float? = null
    ) {
        view.run {
            // Only views whose layout params carry margins are changed; others are left as they
            // are. A null argument leaves that side's margin untouched.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                left?.let { params.leftMargin = dpToPx(view, it) }
                right?.let {
                    params.rightMargin = dpToPx(view, it)
                }
                bottom?.let {
                    params.bottomMargin = dpToPx(view, it)
                }
            }
        }
    }

    fun formatDate(input: String): String {
        // never assigned, so both logs print it as null
        val time: String? = null
        return try {
            val inputDateFormat = SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH)
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
            // Input must be an English month abbreviation, a two-digit day and a four-digit year
            // separated by spaces. A ParseException goes to the catch, which returns an empty
            // string.
            val date = inputDateFormat.parse(input)
            val formattedDate = date?.let { outputDateFormat.format(it) }
            Log.d("changeDateFormate","changeDateFormate() called with: input = $input  " +
                    "date = $date" +
                    " time = $time" +
                    "   formattedDate = $formattedDate")
            // On success the result is the parsed Date's own toString() text in the default time
            // zone; the yyyy-MM-dd'T'HH:mm text appears only in the log.
            date.toString()
        } catch (e: Exception) {
            // the stack trace is printed while the message is built; its Unit result ends the message
            Log.e("changeDateFormate", "changeDateFormate: $e  --- ${e.message}--- ${e.printStackTrace()}")
            Log.d("changeDateFormate","changeDateFormate() called with: input =" +
                    "$input  time = $time" +
                    "   formattedDate = ")
            ""
        }
    }


    fun smoothSnapToPosition(rvView: RecyclerView, position: Int) {
        val smoothScroller = SnapSmoothScroller(-1, rvView.context)
        smoothScroller.targetPosition = position
        // Nothing scrolls when the RecyclerView has no layout manager yet.
        rvView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    fun highlightDelimiter(view: TextView, text: String, symbol: String) {
        text.split(symbol)
        val spannableString = SpannableString(text)
        val start = text.indexOf(symbol)
        val end = start + symbol.length
        val color = ContextCompat.getColor(view.context, R.color.red)
        // Only the first occurrence of symbol is colored; for example, text "A|B|C" with "|" gives
        // start 1 and end 2. When symbol is absent, the view's text is not replaced at all.
        if (start != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(color),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.setText(spannableString, TextView.BufferType.SPANNABLE)
        }
    }

    @JvmStatic
    fun decodeJwtPayload(token: String): String {
        val parts = token.split(".")
        // A token must split into exactly three dot-separated parts, or the result is empty. The
        // middle part is decoded as URL-safe Base64 and read with the default charset. A malformed
        // segment lets Base64.decode's IllegalArgumentException escape to the caller.
        return if (parts.size == 3) {
            val payload = parts[1]
            val padded = Base64.decode(payload, Base64.URL_SAFE)
            String(padded)
        } else ""
    }

    fun MenuItem.UpSizeMenuItem.toItem(): Item? {
        // Copies by a JSON round trip, so only fields whose serialized names match Item's carry
        // over. The upsize list and upsize text are then reset on the copy, and null comes back if
        // parsing yields nothing.
        val mapper = GsonBuilder().create()
        return mapper.toJson(this)?.let {
            mapper.fromJson(it, Item::class.java)
        }?.copy(upsizeMenuItems = emptyList(), upsize = "")
    }
}
