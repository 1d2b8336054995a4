/*
 * Shows showtime sessions as a selectable list, writing each session's label and marking the row
 * at selectedPosition in red with a visible indicator while the rest are grey with the indicator
 * hidden. There is no constructor, so the caller sets dataList and context, and may set
 * selectedPosition, before the list is laid out. A change to selectedPosition only appears once
 * rows are rebound, for example after a notify call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeRes;

import java.util.ArrayList;

import app.fnb.PlaceholderMarker;

public final class SessionAdapter extends RecyclerView.Adapter {
    /**
     * Defaults to 0, so the first row appears selected until the caller sets it; -1 selects no
     * row.
     */
    public int selectedPosition;
    public ArrayList dataList;
    public Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sessionlayout, parent, false);
        Context context2 = this.context;
        // the context has to be the hosting screen; any other context fails here
        PlaceholderMarker host = (PlaceholderMarker) context2;
        return new SessionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SessionViewHolder holder = (SessionViewHolder) viewHolder;
        View indicator = holder.sessionIndicator;
        TextView sessionView = holder.sessionView;
        try {
            ArrayList list = this.dataList;
            // Entries must be Showtime objects; another type fails the cast, is logged, and the
            // row keeps its earlier text.
            sessionView.setText(((TimeSlotsforshowtimeRes.TimeSlots.Today.Showtime) list.get(position)).getSession_for());
            indicator.setVisibility(View.VISIBLE);
            int selected = this.selectedPosition;
            // Both branches set colour and visibility so a recycled row never keeps the selected
            // styling from its previous position.
            if (selected != -1 && selected == position) {
                sessionView.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
                indicator.setVisibility(View.VISIBLE);
            } else {
                sessionView.setTextColor(ContextCompat.getColor(this.context, R.color.grey_xlight));
                indicator.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        // dataList has to be set before RecyclerView asks for the count, since a null list throws
        // here.
        return this.dataList.size();
    }
}
