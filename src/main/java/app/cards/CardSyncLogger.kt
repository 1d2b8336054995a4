/*
 * Builds a log message for one of nine card sync steps. invoke selects the step text by caseIndex
 * and puts it after controller.tag, building the text anew in a fresh StringBuilder on every call.
 */
package app.cards

import text.StringBuilderUtils

/** Builds the log message for the card sync step selected by [caseIndex]. */
class CardSyncLogger(
    val controller: CardStore,
    val caseIndex: Int,
) : Function0<String> {
    override operator fun invoke(): String {
        // Indexes 0 to 7 map to fixed messages; any other value, such as 8, -1 or 12, yields the
        // bare syncDeletedCards prefix with no detail text of its own.
        return when (caseIndex) {
            0 -> {
                // Cases 0 and 1 also end at the separator and add no detail text.
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " cardsByCategory() : ")
            }
            1 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " getPinnedCardForCategory() : ")
            }
            2 -> {
                // Cases 2 and 3 are the two opposite outcomes logged for syncCardStats, as 6 and 7
                // are for syncDeletedCards.
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncCardStats() : Will sync stats now")
            }
            3 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncCardStats() : Not stats to sync")
            }
            4 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncCards() : Sync not required.")
            }
            5 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncCards() : Syncing Cards.")
            }
            6 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncDeletedCards() : Will sync deleted cards.")
            }
            7 -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncDeletedCards() : No cards to delete.")
            }
            else -> {
                StringBuilderUtils.appendStrings(StringBuilder(), controller.tag, " syncDeletedCards() : ")
            }
        }
    }
}
