// Stand-in for MoEngage cards internal app.card.interaction.CardClickHandler: the first-commit copy
// (src/main/java/app/card/interaction/CardClickHandler.java) needs a chain of library internals that
// exist nowhere (its fallbackHandler is of the obfuscated androidx.emoji2.text.t_2); this carries the
// members the app calls. Delete it when the copy comes in.
package app.card.interaction;

import kotlin.jvm.functions.Function0;

public abstract class CardClickHandler {
    /** The log line written when a card click cannot be recorded. */
    public static final Function0<String> fallbackHandler = () -> "CardsCore_3.0.0_CardClickHandler handleCardClick() : ";
}
