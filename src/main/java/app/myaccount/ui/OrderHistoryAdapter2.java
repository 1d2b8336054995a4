/*
 * Lists order history rows in a RecyclerView. getItemCount reports the size of the items list, and
 * each row is inflated from adapter_orderhistory into a BookingViewHolder2. Binding defers its
 * work to a BookingHistoryUpdater given the position, the holder and this adapter, run through
 * Anko's runOnUiThread on the stored context.
 */
package app.myaccount.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoAsyncContextKt;

public final class OrderHistoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount dereferences it directly.
     */
    public List items;
    public String sortKey;
    public String filterText;
    public Context context;

    public OrderHistoryAdapter2(List items, String sortKey, String filterText, Context context) {
        this.items = items;
        this.sortKey = sortKey;
        this.filterText = filterText;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BookingViewHolder2 viewHolder = (BookingViewHolder2) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null context fails checkNotNull and, like any other exception thrown here, is printed
        // instead of failing the bind.
        try {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            AnkoAsyncContextKt.runOnUiThread(context, new BookingHistoryUpdater(position, viewHolder, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With attachToRoot false, the parent supplies layout params while RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_orderhistory, parent, false);
        Intrinsics.checkNotNull(view);

        return new BookingViewHolder2(this, view);
    }

}
