/*
 * Shared function objects that each pick one column of a points or rewards history row according
 * to their mode, plus dismissDialog, which closes a dialog. Modes 0 to 2 read PointsHistory, modes
 * 3 to 6 read RewardsHistory, and any other mode dismisses a DialogInterface.
 */
package app.myaccount.ui

import android.content.DialogInterface
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.PointsHistory
import com.zentenia.marcus.theatres.api.ApiModels.rewardtransaction.RewardsHistory
import kotlin.jvm.internal.Lambda

class RewardsHistorySelector private constructor(val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(varArgs: Any?) : Any? {
        return when(mode) {
            // The argument type must match the mode's group, or the cast throws.
            0, 1, 2 -> selectPointsField(varArgs as PointsHistory)
            3, 4, 5, 6 -> selectRewardsField(varArgs as RewardsHistory)
            else -> {
                (varArgs as DialogInterface).dismiss()
            }
        }
    }


    /**
     * Mode 2, and any mode other than 0 or 1 when this is called directly, yields points_earned.
     */
    fun selectPointsField(resp: PointsHistory) = when(mode) {
        0 -> resp.transaction_date
        1 -> resp.transaction_store
        else -> resp.points_earned
    }

    /**
     * Any mode other than 3, 4 or 5, including 6, yields transaction_amount.
     */
    fun selectRewardsField(resp: RewardsHistory) = when(mode) {
        3 -> resp.transaction_date
        4 -> resp.transaction_store
        5 -> resp.transaction_type
        else -> resp.transaction_amount
    }
    companion object {
        val pointsDate = RewardsHistorySelector(0)
        val pointsStore = RewardsHistorySelector(1)
        val pointsEarned = RewardsHistorySelector(2)
        val rewardsDate = RewardsHistorySelector(3)
        val rewardsStore = RewardsHistorySelector(4)
        val rewardsType = RewardsHistorySelector(5)
        val rewardsAmount = RewardsHistorySelector(6)
        /**
         * DeleteCardDialogHandler uses this instance for its NO button.
         */
        val dismissDialog = RewardsHistorySelector(7)


    }
}
