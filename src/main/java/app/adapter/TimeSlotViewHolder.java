/*
 * Finds the slot label and the selection indicator once, when the row view is created, so each
 * binding in TimeSlotAdapter only has to set text, colour and visibility.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public final TextView sessionIndicator;
    public final TextView sessionView;

    public TimeSlotViewHolder(View vi) {
        super(vi);
        this.sessionView = (TextView) vi.findViewById(R.id.tvSession);
        this.sessionIndicator = (TextView) vi.findViewById(R.id.viewSession);
    }
}
