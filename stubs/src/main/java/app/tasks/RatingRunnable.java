// Stand-in for an R8-merged task class of the chat library (app.tasks.RatingRunnable; Mobilisten, not
// served): kind 5 sends the star rating a visitor tapped on a star-rating card (StarRatingCard) to the chat
// screen, as that card's answer.
package app.tasks;

import app.chat.cards.StarRatingCard;
import app.chat.model.MessageType;
import app.chat.ui.ChatFragment;

public final class RatingRunnable implements Runnable {
    public final int rating;
    public final int kind;
    public final Object target;

    public RatingRunnable(int rating, int kind, Object target) {
        this.rating = rating;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                String value = String.valueOf(rating);
                ((ChatFragment) ((StarRatingCard) target).ratingListener).sendTextMessage(value, MessageType.WidgetStarRating, value, null);
                return;
            }
            default:
                throw new IllegalStateException("No rating task of kind " + kind);
        }
    }
}
