/*
 * Builds and shows a themed alert dialog with one button. showAlertDialog inflates a custom
 * layout, styles the title and positive button, builds the dialog through createDialog and shows
 * it. createDialog wraps the context in the style that getThemeResId picks. The click handler
 * passes its listener a DialogInterface held in a shared reference, which DialogShowListener fills
 * when the dialog appears.
 */
package dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import app.chat.state.UiUtils
import app.chat.ui.AppContextProvider
import app.graphics.ColorHelper
import app.theme.getThemeColor
import app.view.setRippleBackground
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref

internal object AlertDialogHelper {

    fun showAlertDialog(activity: Activity, title: String, msg: String? = null, listener: DialogInterface.OnClickListener? = null) {
        // Any failure while inflating, styling or showing is caught and logged, so callers never
        // receive an exception.
        try {
            val builder = createDialog(activity)
            val dialogView = activity.layoutInflater.inflate(R.layout.siq_alert_dialog,null)
            val titleTextView = dialogView?.findViewById<TextView>(R.id.siq_alert_dialog_title_text_view)
            val positiveText = dialogView?.findViewById<TextView>(R.id.siq_alert_dialog_positive_button)
            titleTextView?.typeface = UiUtils.typeface
            titleTextView?.movementMethod = LinkMovementMethod.getInstance()
            // An empty title keeps whatever text the layout defines.
            if(title.isNotEmpty()){
                titleTextView?.text = title
            }
           
            // msg becomes the positive button's label; a null msg leaves the button with no text.
            positiveText?.text = msg
            if (positiveText != null) {
                // The ripple uses the theme color, and the background is that same color with
                // alpha 30 applied through ColorHelper.
                positiveText.setRippleBackground(
                    getThemeColor(R.attr.siq_dialog_positive_button_background_color, positiveText.context),
                    backgroundColor = ColorHelper.withAlpha(getThemeColor(R.attr.siq_dialog_positive_button_background_color, positiveText.context), 30)
                )
            }
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawableResource(R.drawable.siq_obrenex_alert_dialog_background)
            // This stays null until the dialog is shown; a click before that would pass null to
            // the listener.
            val dialogInterface = Ref.ObjectRef<DialogInterface?>()
            dialog.setOnShowListener(DialogShowListener(dialogInterface))
            positiveText?.setOnClickListener {
                listener?.onClick(dialogInterface.element, DialogInterface.BUTTON_POSITIVE)
            }
            dialog.show()
        } catch (t: Throwable) {
            LiveChatUtil.log(t)
        }
    }

    fun createDialog(context: Context): AlertDialog.Builder {
        val themeId = getThemeResId()
        return AlertDialog.Builder(ContextThemeWrapper(context, themeId))
    }

    fun getThemeResId(): Int {
        // The base theme is the fallback when the manager or preferences are missing, syncing is
        // off, or no context is available.
        var themeId = R.style.AlertDialogBaseTheme
        val zohoSalesIQApplicationManager = ZohoLiveChat.getApplicationManager()
        if(zohoSalesIQApplicationManager != null){
            val mtThemePrefs = UiUtils.getPreferences()
            // A missing SYNC_WITH_OS key counts as true.
            if (mtThemePrefs != null && mtThemePrefs.getBoolean("SYNC_WITH_OS", true)) {
                val application = MobilistenInitProvider.p
                if(AppContextProvider.getContext() != null){
                    val context = AppContextProvider.getContext()!!
                    // Only the bits under 0x30 are compared: 0x10 picks the light theme, 0x20 the
                    // dark one, and any other value, such as 0x00, keeps the base theme.
                    when (context.resources.configuration.uiMode and 0x30) {
                        0x10 -> {
                            themeId =  R.style.AlertDialogLightTheme
                        }
                        0x20 -> {
                            themeId =  R.style.AlertDialogDarkTheme
                        }
                    }
                }
            }
        }
        return themeId
    }
}
