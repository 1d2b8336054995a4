/*
 * Builds a log message for one of five card JSON conversion steps. invoke picks the step name by
 * caseIndex and places it after the String held in config.y, building fresh text on each call.
 */
package app.cards

import text.StringBuilderUtils
import com.google.android.gms.internal.measurement.e3_2

/** Builds the log message for the card JSON conversion step selected by [caseIndex]. */
class CardJsonLogger(
    val config: e3_2,
    val caseIndex: Int,
) : Function0<String> {
    override operator fun invoke(): String {
        // Indexes 0 to 3 pick fixed steps; any other value, including negatives, falls to the
        // jsonToShowCount message.
        return when (caseIndex) {
            0 -> {
                // config.y must hold a String, or the cast throws ClassCastException.
                StringBuilderUtils.appendStrings(StringBuilder(), config.y as String, " cardDataFromJson() : ")
            }
            1 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), config.y as String, " cardMetaFromCardModel() : ")
            }
            2 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), config.y as String, " cardDataToCardModel() : ")
            }
            3 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), config.y as String, " cardTemplateFromMeta() : ")
            }
            else -> {
                StringBuilderUtils.appendStrings(StringBuilder(), config.y as String, " jsonToShowCount() : ")
            }
        }
    }
}
