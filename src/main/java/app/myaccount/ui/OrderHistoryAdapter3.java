/*
 * Shows a list of bookings in a RecyclerView. Each row is inflated from the order history layout
 * into a BookingViewHolder3 that keeps a reference to this adapter. Binding does not fill views
 * directly: it hands the row's position, its holder and this adapter to a BookingHistoryBinder,
 * which is run through Anko's runOnUiThread on the stored context.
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

public final class OrderHistoryAdapter3 extends RecyclerView.Adapter {
    public final List dataList;
    public String dateFilter;
    public String searchText;
    public final Context context;

    public OrderHistoryAdapter3(List list, Context context1) {
        super();
        // The list is required, and a null list throws here. The context may still be null at this
        // point; it is only checked when a row is bound.
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.dataList = list;
        this.dateFilter = "";
        this.searchText = "";
        this.context = context1;
    }

    @Override
    public final int getItemCount() {
        return dataList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingViewHolder3 bookingViewHolder3 = (BookingViewHolder3) holder;
        Intrinsics.checkNotNullParameter(bookingViewHolder3, "holder");
        try {
            // Lets the compiler accept the InterruptedException handler below.
            if (false) {
                throw (InterruptedException) null;
            }
            Context context = this.context;
            // A null context fails here. The generic catch below prints the exception, so the row
            // stays unbound instead of crashing the list.
            Intrinsics.checkNotNull(context);
            AnkoAsyncContextKt.runOnUiThread(context, new BookingHistoryBinder(position, bookingViewHolder3, this));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code further up the stack can still see that the
            // thread was interrupted.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false keeps the row unattached, because RecyclerView adds it to the parent
        // itself; the parent is still passed so the row gets layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_orderhistory, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new BookingViewHolder3(this, inflate);
    }
}
