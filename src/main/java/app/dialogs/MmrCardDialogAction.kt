/*
 * Handles the alert and navigation steps of the MMRCardRegisterActivity screen, with one behaviour
 * per index on a single activity. An alert built through index 2 gets an OK button handled by a
 * new index 1 instance. Any other builder index installs index 3 instead. Index 0 leaves the
 * screen for BookingReview.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.Intent
import org.jetbrains.anko.AlertBuilder
import app.ui4.AppConstants
import progress.ProgressDialogHolder
import com.zentenia.marcus.theatres.bookingreview.BookingReview
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity
import kotlin.jvm.internal.Lambda

// Index 0 opens the booking review, 1 and 3 handle a dialog button, 2 and others set up an alert.
class MmrCardDialogAction(
    @JvmField val activity: MMRCardRegisterActivity,
    @JvmField val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    operator fun invoke(
        dialog: DialogInterface
    ): Unit {
        when (index) {
            // Index 1 only closes the dialog and goes back; index 3 and the rest also set
            // navigationSource to MMRback and finish before going back.
            1 -> {
                dialog.dismiss()
                activity.onBackPressed()
            }

            else -> {
                dialog.dismiss()
                AppConstants.navigationSource = "MMRback"
                activity.finish()
                activity.onBackPressed()
            }
        }
    }

    operator fun invoke(
        builder: AlertBuilder<*>
    ) {
        when (index) {
            2 -> builder.positiveButton("OK", MmrCardDialogAction(activity, 1))
            else -> builder.positiveButton("OK", MmrCardDialogAction(activity, 3))
        }
    }

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                p1 as MMRCardRegisterActivity
                // A failure while closing the shared progress dialog is printed and swallowed, so
                // the move to BookingReview still happens.
                try {
                    ProgressDialogHolder.dialog?.let {
                        if (it.isShowing()) it.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.startActivity(Intent(activity, BookingReview::class.java))
                activity.finish()
            }
            1, 3 -> invoke(p1 as DialogInterface)
            else -> invoke(p1 as AlertBuilder<*>)
        }
    }

}
