package app.myaccount.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

import java.util.List;

/**
 * items must be set before the RecyclerView asks for a count, or getItemCount throws
 * NullPointerException.
 */
public final class OrderHistoryAdapter2 extends RecyclerView.Adapter {
    public List items;
    public String sortKey;
    public String filterText;
    public Context context;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BookingViewHolder2.
        final BookingViewHolder2 viewHolder = (BookingViewHolder2) holder;
        sp.a_2.l(viewHolder, "holder");
        // Any exception while binding is only printed, leaving the row showing its previous
        // content.
        try {
            Context context = this.context;
            sp.a_2.i(context);
            sp.a_2.Z(context, new BookingHistoryUpdater(position, viewHolder, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = com.google.android.gms.internal.clearcut.n_2.i(parent, "parent", R.layout.adapter_orderhistory, parent, false);
        sp.a_2.i(view);

        return new BookingViewHolder2(this, view);
    }

}
