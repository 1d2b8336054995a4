/*
 * Shows time slots as a selectable list, binding each slot's label and highlighting the row at
 * selectedPosition in red with its indicator visible while other rows are grey with it hidden. The
 * list and screen come from the constructor; selectedPosition starts at -1, meaning no row is
 * selected, and the caller changes it and then rebinds rows to show the new choice.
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
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotResp;

import java.util.ArrayList;

import app.fnb.PlaceholderMarker;

public final class TimeSlotAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList dataList;
    /**
     * -1 means nothing selected and is checked explicitly in onBindViewHolder; for example with
     * three slots and selectedPosition 1, only the middle row turns red.
     */
    public int selectedPosition = -1;

    public TimeSlotAdapter(ArrayList list, Context context) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sessionlayout, parent, false);
        Context context2 = this.context;
        // the context has to be the hosting screen; any other context fails here
        PlaceholderMarker host = (PlaceholderMarker) context2;
        return new TimeSlotViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeSlotViewHolder holder = (TimeSlotViewHolder) viewHolder;
        View indicator = holder.sessionIndicator;
        TextView sessionView = holder.sessionView;
        try {
            ArrayList list = this.dataList;
            // Entries must be Time objects; another type fails the cast, is logged, and the row
            // keeps its earlier text.
            sessionView.setText(((TimeSlotResp.TIMESLOTDATA.Time) list.get(position)).getSession_for());
            indicator.setVisibility(View.VISIBLE);
            int selected = this.selectedPosition;
            // Both branches reset colour and visibility so a recycled row never carries the
            // highlight of the slot it showed before.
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
        return this.dataList.size();
    }
}
