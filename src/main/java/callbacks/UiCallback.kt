package callbacks

import app.seatlayout.dialogs.SeatLayoutDialogAction
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp
import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity

/**
 * UI-thread step after a successful seat block (kind 13): the block response is saved, then
 * SeatLayoutDialogAction kind 0 opens the review.
 */
class UiCallback(val kind: Int, val data: Any, val activity: SeatLayoutActivity) : Runnable {
    override fun run() {
        when (kind) {
            13 -> {
                PrefsHelper.saveObject(activity.getActivityContext(), data as BlockSeatResp, AppConstants.BLOCK_SEAT_RESPONSE)
                PrefsHelper.putString(activity.getActivityContext(), AppConstants.KEY_LOCK_UNRESERVED_RESPONSE, "")
                activity.seatsBlocked = true
                SeatLayoutDialogAction(activity, 0).invoke(Unit)
            }
        }
    }
}
