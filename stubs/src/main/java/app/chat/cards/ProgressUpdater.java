// Stand-in for Zoho SalesIQ internal app.chat.cards.ProgressUpdater: the first-commit copy
// (src/main/java/app/chat/cards/ProgressUpdater.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import app.chat.model.Message2;

/** Shows a voice message's play position and play or pause state in its row. */
public final class ProgressUpdater {
    public final AudioMessageHolder holder;
    public final Message2 message;

    public ProgressUpdater(AudioMessageHolder holder, Message2 message) {
        this.holder = holder;
        this.message = message;
    }

    public final void updateProgress(int currentPosition, boolean isPlaying) {
        if (holder.getAdapterPosition() != -1) {
            holder.seekBar.setProgress(currentPosition);
            holder.actionIcon.setImageDrawable(isPlaying ? holder.pauseIcon(holder.playState, message.getComment() != null) : holder.playIcon(holder.playState, message.getComment() != null));
        }
    }
}
