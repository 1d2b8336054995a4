// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.cards.AudioMessageHolder;
// Mobilisten, not served): the row of a voice message, with its play controls and the message and
// chat it shows.
package app.chat.cards;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;

import com.zoho.livechat.android.models.SalesIQChat;

public class AudioMessageHolder extends RecyclerView.ViewHolder {
    public static final int ZERO_VALUE = 0;
    public ImageView actionIcon;
    public SeekBar seekBar;
    public View cancelContainer;
    public View playContainer;
    public ImageView cancelIcon;
    public View progressView;
    public View statusContainer;
    public TextView timerText;
    /** Whether the message is the operator's (the icons differ by side). */
    public boolean isOperator;
    public SalesIQChat chat;
    public Message2 message;
    public CardActionListener callback;
    public CallbackAdapter callbackAdapter;

    public AudioMessageHolder(View itemView) {
        super(itemView);
    }

    /** A play position in milliseconds, given as text, as minutes and seconds, e.g. "75000" gives "1:15". */
    public static String formatDuration(String millis) {
        long seconds = Long.parseLong(millis) / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public Drawable playIcon(boolean operator, boolean hasComment) {
        return ContextCompat.getDrawable(itemView.getContext(), android.R.drawable.ic_media_play);
    }

    public Drawable pauseIcon(boolean operator, boolean hasComment) {
        return ContextCompat.getDrawable(itemView.getContext(), android.R.drawable.ic_media_pause);
    }

    public void bindMessage(SalesIQChat chat, Message2 message) {
        this.chat = chat;
        this.message = message;
    }

    public void bindCallback(SalesIQChat chat, Message2 message, View statusView, CardActionListener listener, CallbackAdapter adapter) {
        bindMessage(chat, message);
        callback = listener;
        callbackAdapter = adapter;
    }
}
