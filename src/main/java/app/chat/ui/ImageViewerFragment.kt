/*
 * Hosts an ImagePager on a black background under a toolbar, with the activity window laid out
 * into the display cutout and given translucent system bars. onViewCreated fetches the
 * activity-scoped ImageViewerViewModel, creates the broadcast receiver and posts a TaskDispatcher
 * to the toolbar. onResume registers that receiver and hides ChatActivity's A; onPause undoes both
 * unless windowFlagsCleared is set. onDestroy returns the cutout mode to its default.
 * formatDateLabel turns a timestamp into a today, yesterday or month-and-day label.
 */
package app.chat.ui

import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.broadcast.MultiActionReceiver
import app.inapp.messages.TaskDispatcher
import app.callbacks.OnboardingPagerAdapter
import app.livechat.ui.BaseMenuFragment
import app.sdk.core.AppContextHolder
import chat.utils.setSystemBarsVisible
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
import com.zoho.livechat.android.ui.ImagePager
import com.zoho.livechat.android.ui.activities.ChatActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ImageViewerFragment : BaseMenuFragment() {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }


    /**
     * The ViewModel is fetched from the activity, so any other code fetching ImageViewerViewModel
     * from the same activity gets this same instance.
     */
    @JvmField
    var viewModel: ImageViewerViewModel? = null

    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var imagePager: ImagePager? = null
    @JvmField
    var imageFile: File? = null

    @JvmField
    var elapsedTime: Long = 0
    /**
     * Reset to false on every onResume; when it is true, onPause skips restoring the window flags,
     * the system bars and A's visibility.
     */
    @JvmField
    var windowFlagsCleared = false
    /**
     * Kept across view recreation and registered in onResume, then unregistered in onPause. Both
     * callbacks dereference it with !!, so onViewCreated must have run first.
     */
    var imageReceiver: MultiActionReceiver? = null
    @JvmField
    var mediaDownloader: OnboardingPagerAdapter? = null
    var mimeType = ""
    var fileName = ""
    @JvmField
    var chatId = ""
    @JvmField
    var senderName = ""


    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult is
     * called before the fragment is created. ImageViewerMenuHandler receives whether the requested
     * permission was granted.
     */
    @JvmField
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ImageViewerMenuHandler(this)
    )

    /**
     * True only while the activity's fragment manager has saved its state, and false when there is
     * no activity.
     */
    override fun hasMenuOptions(): Boolean = activity?.supportFragmentManager?.isStateSaved ?: false

    /** Closes the viewer (its toolbar's back arrow): back to the chat under it, or to the screen before. */
    fun n() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_viewer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cutout mode exists from API 28; this undoes the SHORT_EDGES mode set in onViewCreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.run {
                // The attributes are edited and assigned back so that the window applies the new
                // mode.
                attributes = activity?.window?.attributes?.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(imageReceiver!!)
            if (!windowFlagsCleared) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                }
                (activity as? ChatActivity)?.A?.visibility = View.VISIBLE
                // Shows the system bars again after onResume made them translucent.
                activity?.setSystemBarsVisible(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        windowFlagsCleared = false
        activity?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
            (activity as? ChatActivity)?.A?.visibility = View.GONE
            // Only the local broadcast action "201" reaches the receiver.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(imageReceiver!!, IntentFilter("201"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        viewModel = ViewModelProvider(owner, owner.defaultViewModelProviderFactory)[ImageViewerViewModel::class.java]
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.run {
                attributes = activity?.window?.attributes?.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // The elvis operator keeps an existing receiver, so a recreated view reuses the instance
        // that the previous onPause unregistered.
        imageReceiver = imageReceiver ?: MultiActionReceiver(this, 13)
        imagePager = view.findViewById(R.id.siq_imagepager)
        imagePager?.setBackgroundColor(Color.BLACK)
        activity?.let {
            (activity as? ChatActivity)?.A?.visibility = View.GONE

        }
        toolbar = view.findViewById(R.id.siq_chatimagesview_toolbar)
        // Posting runs the task on the main thread after this method returns, once the toolbar is
        // attached.
        toolbar?.post(TaskDispatcher(this, 13))
    }

    /**
     * Labels a timestamp against local midnight. Anything after today's midnight, future times
     * included, gives the today string, and anything after yesterday's midnight gives the
     * yesterday string. Earlier times use "MMM dd" within the current year and "MMM dd, yy"
     * otherwise. Both bounds are strict, so a timestamp exactly at today's midnight is labelled
     * yesterday.
     */
    fun formatDateLabel(timestamp: Long): String? {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val todayInMillis = calendar.timeInMillis

        val calendarYesterday = Calendar.getInstance()
        // Stepping back a day before zeroing the time lets Calendar roll over correctly across
        // month and year boundaries.
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1)
        calendarYesterday[Calendar.HOUR_OF_DAY] = 0
        calendarYesterday[Calendar.MINUTE] = 0
        calendarYesterday[Calendar.SECOND] = 0
        calendarYesterday[Calendar.MILLISECOND] = 0
        val yesterdayInMillis = calendarYesterday.timeInMillis

        // Fragment.resources throws when the fragment is not attached, so the fallback is the
        // application context's resources. If that is null too, the label is null.
        val fragmentResources: Resources? = runCatching {
            resources
        }.getOrNull()

        if (timestamp > todayInMillis) {
            val today = fragmentResources ?: AppContextHolder.getContext()?.resources
            return today?.getString(R.string.livechat_day_today)
        } else if (timestamp > yesterdayInMillis) {
            val yesterday = fragmentResources ?: AppContextHolder.getContext()?.resources
            return yesterday?.getString(R.string.livechat_day_yesterday)
        } else {
            val dateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            // format sets the formatter's own calendar to the formatted time, so reading YEAR
            // after each call gives that time's year; the returned strings are discarded.
            dateFormat.format(System.currentTimeMillis())
            val currentYear = dateFormat.calendar.get(Calendar.YEAR)
            dateFormat.format(timestamp)

            return if (currentYear == dateFormat.calendar.get(Calendar.YEAR)) {
                SimpleDateFormat("MMM dd", Locale.getDefault())
            } else {
                SimpleDateFormat("MMM dd, yy", Locale.getDefault())
            }.format(timestamp)
        }
    }


}
