/*
 * Dispatches dialog, alert and background-task callbacks by kind, where alert kinds add buttons
 * whose handlers are other kinds of this class. Kind 1 offers YES and NO, and YES leads to kind 0,
 * which opens the system write-settings screen for this package. Kinds 7, 9 and 12 lead to kinds
 * 6, 8 and 11, which dismiss the dialog and then finish the activity, sign out or conditionally
 * finish. Kinds 3 and 5 hop to the UI thread to start SignupNew.
 */
package app.ui4

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import com.zentenia.marcus.theatres.api.ApiInterface
import com.zentenia.marcus.theatres.signup.SignupNew
import org.jetbrains.anko.AlertBuilder

class ContextDialogHandler(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Any kind not listed in these branches, such as 1, 7, 9 or 12, is treated as alert
            // setup, so an unexpected kind casts its argument to AlertBuilder.
            0, 6, 8, 11, 13 -> onDialog(arg as DialogInterface)
            2, 4, 10 -> context.startActivity(Intent(context, SignupNew::class.java))
            // Kind 3 passes kind 2 to uiThread, and kind 5 passes kind 4.
            3, 5 -> onAsyncContext(arg as AnkoAsyncContext<*>)
            else -> onAlert(arg as AlertBuilder<*>)
        }
    }

    private fun onDialog(di: DialogInterface) {
        when (kind) {
            0 -> {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                intent.data = Uri.parse("package:" + context.packageName)
                (context as Activity).startActivityForResult(intent, 123)
            }
            6 -> {
                di.dismiss()
                AppConstants.lastBackAction = "MMRback"

                (context as Activity).finish()
            }
            8 -> {
                di.dismiss()
                val response: ApiInterface = ApiHolder.apiClient

                LoginNavigator.signOut(context)

            }
            11 -> {
                di.dismiss()
                AppConstants.lastBackAction = "MMRback"
                // The flag is a string, so only the exact text true finishes the activity. Kind 11
                // and the fallback branch for kind 13 behave the same.
                if (AppConstants.finishOnDismiss == "true") {
                    (context as Activity).finish()
                }
            }
            else -> {
                di.dismiss()
                AppConstants.lastBackAction = "MMRback"
                if (AppConstants.finishOnDismiss == "true") {
                    (context as Activity).finish()
                }
            }
        }
    }

    private fun onAlert(c: AlertBuilder<*>) {
        when (kind) {
            1 -> {
                c.positiveButton("YES", ContextDialogHandler(context, 0))
                c.negativeButton("NO", DismissDialogHandler(0))
            }
            7 -> {
                c.positiveButton("OK", ContextDialogHandler(context, 6))
            }
            9 -> {
                // Not cancelable, so the dialog can be left only through OK, which signs the user
                // out.
                c.isCancelable = false
                c.positiveButton("OK", ContextDialogHandler(context, 8))
            }
            12 -> {
                c.positiveButton("OK", ContextDialogHandler(context, 11))
            }
            else -> {
                c.positiveButton("OK", ContextDialogHandler(context, 13))
            }
        }
    }

    private fun onAsyncContext(d: AnkoAsyncContext<*>) {
        when (kind) {
            3 -> d.uiThread(ContextDialogHandler(context, 2))
            else -> d.uiThread(ContextDialogHandler(context, 4))
        }
    }
}
