package app.cards

/** Builds the log message listing card ids for stats sync or deletion, selected by [caseIndex]. */
class CardDeletionLogger(
    val controller: CardStore,
    val ids: Set<*>,
    val caseIndex: Int,
) : Function0<String> {
    override operator fun invoke(): String {
        return when (caseIndex) {
            // Index 0 alone gives the stats message; any other index gives the deletion message.
            // The set prints through its toString.
            0 -> controller.tag + " syncCardStats() : Will sync stats for ids: " + ids
            else -> controller.tag + " syncDeletedCards() : Deleting cards: " + ids
        }
    }
}
