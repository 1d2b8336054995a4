// Stand-in for MoEngage cards internal com.moengage.cards.core.internal.CardHandlerImpl (MoEngage SDK, not
// served; nothing in the tree declares it): the cards module's handler, which cards.CardRegistry holds
// when the module is present; no built file calls into it.
package com.moengage.cards.core.internal

class CardHandlerImpl
