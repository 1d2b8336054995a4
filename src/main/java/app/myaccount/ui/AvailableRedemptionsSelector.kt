package app.myaccount.ui

import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import kotlin.jvm.internal.Lambda

class AvailableRedemptionsSelector private constructor() : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * available_redemptions is returned as a string, so a count of 3 becomes "3".
     */
    override fun invoke(varArgs: Any?) = (varArgs as PassportListResp.DATA.CardInfo).available_redemptions.toString()

    companion object {
        val AVAILABLE_REDEMPTIONS = AvailableRedemptionsSelector()
    }
}
