/*
 * Keeps a single shared progress dialog in a companion object and offers an email-format check.
 * showProgressDialog dismisses any dialog still showing and then builds a new untitled,
 * full-width, transparent, non-cancelable one. hideProgress dismisses it and clears the reference,
 * so the two calls are meant to be paired. Exceptions in either are printed and swallowed.
 */
package com.zentenia.marcus.theatres.commonview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Patterns
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout

import com.zentenia.marcus.theatres.R

import java.util.Objects

class UtilDialog {

    companion object {
        /**
         * There is only one slot, so the dialog and its Context stay referenced until hideProgress
         * clears it.
         */
        private var mDialog: Dialog? = null

        fun showProgressDialog(mContext: Context, strMessage: String) {
            try {
                // Dismissing before replacing keeps a second call from stacking two dialogs.
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                mDialog = Dialog(mContext)
                mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog!!.window
                mDialog!!.setContentView(R.layout.progress_dialog)
                Objects.requireNonNull(mDialog!!.window)!!.setGravity(Gravity.CENTER)
                mDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                Objects.requireNonNull<Window>(mDialog!!.window).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Back press and outside taps will not close it; only hideProgress does.
                mDialog!!.setCancelable(false)
                mDialog!!.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hideProgress() {
            try {
                if (mDialog != null && mDialog!!.isShowing) {
                    mDialog!!.dismiss()
                }
                // This is cleared even when the dialog was not showing, so the Context is not
                // retained.
                mDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        fun isValidEmail(target: CharSequence): Boolean {
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }
    }
}
