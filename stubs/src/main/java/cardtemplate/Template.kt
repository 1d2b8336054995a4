// Stand-in for MoEngage cards internal card template (MoEngage SDK, not served; read as Card.container):
// the card's type and its containers, of which the view holders show the first.
package cardtemplate

import cards.Container

class Template(@JvmField val templateType: CardType, @JvmField val containers: List<Container>)
