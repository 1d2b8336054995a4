package app.cards

/** Builds the log message listing cards of a category, selected by [caseIndex]. */
class CategoryCardsLogger(
    val controller: CardStore,
    val cards: List<*>,
    val caseIndex: Int,
) : Function0<String> {
    override operator fun invoke(): String {
        return when (caseIndex) {
            // Only index 0 gives this form; every other index gives the filtered form. The list
            // prints through its toString.
            0 -> controller.tag + " cardsByCategory() : Cards for category " + cards
            else -> controller.tag + " cardsByCategory() : Filtered Cards: " + cards
        }
    }
}
