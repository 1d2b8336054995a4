// Stand-in for MoEngage cards internal cardmodel.Card (MoEngage SDK, not served; nothing in the tree
// declares it; the Kotlin files name it cards.Card, cards.ui3.ActionHandler model.Card): one inbox card,
// its id, its template (container) and its state; as a row of the cards table (sdk.storage.CardMapper) also its
// row id, category and deletion time (seconds; 0 never), whether it is new (not yet delivered), its campaign id and meta data.
package cardmodel

import cards.CardState
import cardtemplate.Template

class Card(@JvmField val cardId: String, @JvmField val container: Template, @JvmField val state: CardState) {
    @JvmField
    var id = -1L

    @JvmField
    var category = ""

    @JvmField
    var deletionTime = 0L

    @JvmField
    var isNewCard = true

    @JvmField
    var campaignId = cardId

    @JvmField
    var metaData: Map<String, Any?> = emptyMap()

    override fun toString(): String = "Card(cardId='$cardId', type=${container.templateType}, clicked=${state.status.isClicked})"
}
