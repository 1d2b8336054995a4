/*
 * Handles two passport responses for PassportActivity, chosen by mode. Mode 0 takes the passport
 * list: it binds a LinearLayoutManager and a PassportCardAdapter to the list view, then toggles
 * the empty text, the enroll and submit buttons and the enroll layout according to whether any
 * card came back. Every other mode takes a remove-passport response and reloads the list when
 * STATUS is true.
 */
package app.myaccount.ui

import android.util.Log
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.net.AppHelper
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp
import com.zentenia.marcus.theatres.myaccount.PassportActivity
import kotlin.jvm.internal.Lambda

class PassportResponseHandler(
    private val activity: PassportActivity,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
   override fun invoke(varArgs: Any?): Any? = when (mode) {
        0 -> activity.run {
            val response = varArgs as PassportListResp?
            try {
                // A null response or null data skips the binding but still reaches the dismissal
                // below.
                response?.data?.let {
                    Log.d(tag, "passportApi() called ${it.card_info}")
                    (passportListDelegate.value as RecyclerView).layoutManager = LinearLayoutManager(this)
                    (passportListDelegate.value as RecyclerView).adapter = PassportCardAdapter(
                        it.card_info as ArrayList,
                        PassportActivityListener(this@PassportResponseHandler.activity),
                        PassportActivityHolder(this@PassportResponseHandler.activity)
                    )
                    // With no cards, isActive is set and only the empty text and enroll button
                    // show; with cards, tracking runs, isActive is cleared, and the submit button
                    // and enroll layout show instead.
                    if (it.card_info.isEmpty()) {
                        isActive = true
                        (emptyViewDelegate.value as TextView).isGone = false
                        enrollButton.isGone = false
                        submitButton.isGone = true
                        (enrollLayoutDelegate.value as ConstraintLayout).isGone = true
                    } else {
                        PassportActivity.trackPassportViewClick(it.card_info)
                        isActive = false
                        (emptyViewDelegate.value as TextView).isGone = true
                        enrollButton.isGone = true
                        submitButton.isGone = false
                        (enrollLayoutDelegate.value as ConstraintLayout).isGone = false
                    }
                }
                // This is inside the try, so if the card_info cast or any step above throws, the
                // exception is only logged and the progress dialog stays open.
                AppHelper.dismissProgressDialog()
            } catch (e: Exception) {
                Log.d(tag, "loadListInUI() called with: it = $response e $e")
            }
            Unit
        }
        else -> activity.run {
            // A null response or a false STATUS leaves the screen unchanged.
            val response = varArgs as RemovePassportResp?
            if (response?.STATUS == true) {
                loadPassports()
            }
        }
   }
}
