/*
 * Static helpers for Kotlin and Java: a blocking progress spinner kept in
 * ProgressDialogHolder.dialog, a connectivity check and an age test. showProgressDialog dismisses
 * any showing spinner before storing its new one, so hideProgress closes the one shown last. Both
 * print and swallow exceptions, such as a dismiss on a window that is already gone.
 */
package com.zentenia.marcus.theatres.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.Window
import android.widget.ProgressBar
import progress.ProgressDialogHolder
import java.util.Calendar

class UtilsDialog {
    companion object {
        // Same shared dialog as app.net.AppHelper.showProgressDialog: one at a time, not cancelable.
        @JvmStatic
        fun showProgressDialog(context: Context, message: String) {
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }
                val dialog = Dialog(context)
                // A bare ProgressBar in a transparent, untitled window shows as a floating
                // spinner, and setCancelable(false) keeps Back from closing it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(ProgressBar(context))
                dialog.window!!.setGravity(Gravity.CENTER)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                ProgressDialogHolder.dialog = dialog
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun hideProgress() {
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog!!.isShowing) {
                    ProgressDialogHolder.dialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isNetworkStatusAvialable(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, which counts as offline.
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        // True when thirteen whole years are complete before today (month is zero-based), as
        // app.net.AppHelper.isOlderThan13Years.
        @JvmStatic
        fun getAge(year: Int, month: Int, day: Int): Boolean {
            val current = Calendar.getInstance()
            val cal = Calendar.getInstance()
            // set changes only the date fields; the time of day stays as now.
            cal.set(year, month, day)
            val yearDiff = current.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
            // With the years exactly thirteen apart, an earlier birth month gives true, and the
            // same month with an earlier birth day gives true. A birth day equal to today's gives
            // false, so the thirteenth birthday itself does not count.
            if (yearDiff > 13) return true
            if (yearDiff < 13) return false
            val monthDiff = cal.get(Calendar.MONTH) - current.get(Calendar.MONTH)
            return monthDiff < 0 || monthDiff == 0 && cal.get(Calendar.DAY_OF_MONTH) < current.get(Calendar.DAY_OF_MONTH)
        }
    }
}
