/*
 * Sends the results of asynchronous passport requests into LiveData. With kind 0 the target is a
 * PassportActivityVM and results go to its enrollment data; with kind 1 they go to its passport
 * list data. With any other kind the target itself is a MutableLiveData that receives removal
 * results. A failure posts null to the same destination, and a successful enrol or remove sets
 * AppConstants.passportUpdated. postValue lets these callbacks run off the main thread.
 */
package app.myaccount.ui

import androidx.lifecycle.MutableLiveData
import com.zentenia.marcus.theatres.api.ApiModels.EnrollPassportResp
import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportResp
import com.zentenia.marcus.theatres.myaccount.PassportActivityVM
import app.ui4.AppConstants
import app.ui4.ResultCallback

class PassportCallback(
    private val target: Any,
    private val kind: Int
) : ResultCallback {

    /**
     * The failure text is ignored, so observers receive only null.
     */
    override fun onFailure(result: String?) {
        when (kind) {
            0 -> {
                val vm = target as PassportActivityVM
                vm.enrollPassportResult.postValue(null)
            }
            1 -> {
                val vm = target as PassportActivityVM
                vm.passportResult.postValue(null)
            }
            else -> {
                // The unchecked cast fails only when postValue is called on a target that is not
                // LiveData.
                val vm = target as MutableLiveData<Any?>
                vm.postValue(null)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                AppConstants.passportUpdated = true
              // The non-null cast throws if the result is null or any other type.
              var  item=result as EnrollPassportResp

                val vm = target as PassportActivityVM
                vm.enrollPassportResult.postValue(item)
            }
            1 -> {

                val vm = target as PassportActivityVM
                // The nullable cast lets a null result through to observers.
                vm.passportResult.postValue(result as PassportListResp?)

            }
            else -> {
                AppConstants.passportUpdated = true
                val vm = target as MutableLiveData<Any?>
                // Throws if the result is null or not a RemovePassportResp, and the flag above is
                // already set by then.
                vm.postValue(result as RemovePassportResp)
            }
        }
    }
}
