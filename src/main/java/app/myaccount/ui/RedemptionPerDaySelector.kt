/*
 * Returns a passport CardInfo's redemption_per_day through the one shared REDEMPTION_PER_DAY
 * instance; an argument of any other type fails the cast.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import kotlin.jvm.internal.Lambda

class RedemptionPerDaySelector private constructor() : Lambda<String>(1), (Any?) -> String {
   override fun invoke(varArgs: Any?): String = (varArgs as PassportListResp.DATA.CardInfo).redemption_per_day

    companion object {
        val REDEMPTION_PER_DAY = RedemptionPerDaySelector()
    }
}
