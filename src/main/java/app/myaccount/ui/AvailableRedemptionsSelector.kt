/*
 * Turns a passport CardInfo into the text of its available_redemptions count, through the single
 * shared AVAILABLE_REDEMPTIONS instance; any other argument fails the cast.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import kotlin.jvm.internal.Lambda

class AvailableRedemptionsSelector private constructor() : Lambda<String>(1), (Any?) -> String {
    override fun invoke(varArgs: Any?): String = (varArgs as PassportListResp.DATA.CardInfo).available_redemptions.toString()

    companion object {
        val AVAILABLE_REDEMPTIONS = AvailableRedemptionsSelector()
    }
}
