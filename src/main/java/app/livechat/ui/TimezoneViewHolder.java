/*
 * Holds one time-zone row's title and offset TextViews and applies the shared typeface once, when
 * the holder is created, so binding does not have to. It also keeps the adapter that created it.
 */
package app.livechat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.state.UiUtils;
import app.ui.ChatListAdapter;

import com.zentenia.marcus.theatres.R;

public final class TimezoneViewHolder extends RecyclerView.ViewHolder {

    public final ChatListAdapter adapter;
    public final TextView titleView;
    public final TextView offsetView;

    public TimezoneViewHolder(ChatListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.siq_tz_title);
        titleView.setTypeface(UiUtils.typeface);
        offsetView = itemView.findViewById(R.id.siq_tz_offset);
        offsetView.setTypeface(UiUtils.typeface);
    }
}
