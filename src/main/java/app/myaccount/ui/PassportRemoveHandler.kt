/*
 * When a remove-passport response is non-null and reports success, reloads the activity's passport
 * list; otherwise it does nothing.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp
import com.zentenia.marcus.theatres.myaccount.PassportActivity

class PassportRemoveHandler(private val activity: PassportActivity) :
    (RemovePassportResp?) -> Unit {
    override fun invoke(resp: RemovePassportResp?) {
        if (resp != null && resp.STATUS) {
            val index = PassportActivity.DEFAULT_INDEX
            activity.loadPassports()
        }
    }
}
