/*
 * Refreshes an audio message row during playback by setting the seek bar position, the elapsed or
 * total time text, and a play or pause icon.
 */
package app.chat.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.model.Message2;

public final class ProgressUpdater {
    public final AudioMessageHolder holder;
    public final Message2 message;

    public ProgressUpdater(AudioMessageHolder holder, Message2 message) {
        this.holder = holder;
        this.message = message;
    }

    public final void updateProgress(int currentPosition, boolean isPlaying) {
        Context ctx = this.holder.itemView.getContext();
        // Updates only when the context is a live ChatActivity and the holder is still bound to an
        // adapter position; -1 is RecyclerView's no-position value.
        if (ctx != null && LiveChatUtil.isActivityLive((ChatActivity) ctx) && this.holder.getAdapterPosition() != -1) {
            this.holder.seekBar.setProgress(currentPosition);
            // At position zero the stored duration text is shown instead of an elapsed time of
            // zero.
            if (currentPosition != 0) {
                this.holder.timerText.setText(AudioMessageHolder.formatDuration("" + currentPosition));
            } else {
                this.holder.timerText.setText(this.message.getExtras().getMediaDurationText());
            }
            ImageView iconView = this.holder.actionIcon;
            // The icon variant depends on the sender side and on whether the message has a
            // comment.
            if (isPlaying) {
                Drawable pauseIcon = this.holder.pauseIcon(this.holder.isOperator, this.message.getComment() != null);
                iconView.setImageDrawable(pauseIcon);
            } else {
                Drawable playIcon = this.holder.playIcon(this.holder.isOperator, this.message.getComment() != null);
                iconView.setImageDrawable(playIcon);
            }

        }
    }
}
