/*
 * Returns a passport CardInfo's card_name through the one shared CARD_NAME instance; an argument
 * of any other type fails the cast.
 */
package app.myaccount.ui

import com.zentenia.marcus.theatres.api.ApiModels.PassportListResp
import kotlin.jvm.internal.Lambda

class CardNameSelector private constructor() : Lambda<String>(1), (Any?) -> String {
   override fun invoke(varArgs: Any?): String = (varArgs as PassportListResp.DATA.CardInfo).card_name
    companion object {
        val CARD_NAME = CardNameSelector()
    }
}
