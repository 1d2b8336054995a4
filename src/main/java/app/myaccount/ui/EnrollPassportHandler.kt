package app.myaccount.ui

import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.moengage.core.Properties
import app.serial.AbstractEncoder
import app.ui4.MoEngageTracker
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportResp
import com.zentenia.marcus.theatres.myaccount.PassportActivity
import dialogs.DialogBuilder
import kotlin.jvm.internal.Lambda

/**
 * Handles the enroll-passport response. On success it tracks and clears the entry, then reloads.
 * Otherwise it shows the server message.
 */
class EnrollPassportHandler(private val activity: PassportActivity) : Lambda<Any?>(1), (Any?) -> Any? {
   override fun invoke(varArgs: Any?): Any? = activity.run {
        val response = varArgs as EnrollPassportResp?
        Log.d(tag, "addPassport() called $response")
        if (response?.STATUS == true) {
            rootLayout.isVisible = false
            // rootLayout was just hidden, so submitButton always ends up gone here.
            submitButton.isGone = rootLayout.isVisible
            val passportNo = passportEditText.text.toString()
            // Keeps only the digits of the entered number for the tracking event, e.g. "12-34 56"
            // becomes "123456".
            val sb = StringBuilder()
            val length: Int = passportNo.length
            for (i in 0 until length) {
                if (Character.isDigit(passportNo.get(i))) {
                    sb.append(passportNo.get(i))
                }
            }
            val properties = Properties()
            properties.addAttribute(sb.toString(), "Passport Number")
            MoEngageTracker.trackEvent(properties, "Passport Addition")
            passportEditText.setText("")
            loadPassports()
        } else {
            AbstractEncoder.dismissDialog()
            // No alert is shown if the response, its data or its message is null.
            response?.data?.message?.let { DialogBuilder.alert(activity, it, null, AlertActions.enrollPassportAlert).show() }
        }
        Unit
    }
}
