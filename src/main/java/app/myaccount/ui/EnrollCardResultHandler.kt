package app.myaccount.ui

import android.app.Activity
import android.content.DialogInterface
import com.zentenia.marcus.theatres.myaccount.EnrollCard
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AlertBuilder
import progress.ProgressDialogHolder

// caseIndex 0: closes the dialogs and returns a success result, else: adds the OK button
class EnrollCardResultHandler(val card: EnrollCard, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(caseIndex) {
            0 -> {
                val it = arg as DialogInterface
                // A failure to dismiss the progress dialog is only logged, so the result is still
                // returned.
                try {
                    val dialog = ProgressDialogHolder.dialog
                    if (dialog != null && dialog.isShowing) {
                        ProgressDialogHolder.dialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                it.dismiss()
                val intent = card.intent
                intent.putExtra("Key", "success")
                // The caller gets the card's own intent with "Key" set
                // to "success".
                card.setResult(Activity.RESULT_OK, intent)
                card.finish()
            }
           else -> {
               (arg as AlertBuilder<*>).positiveButton("OK", EnrollCardResultHandler(card, 0))
            }
        }
    }
}
