/*
 * Shows receipt items as rows of the review ticket layout in a RecyclerView. One list, stored by
 * reference from the constructor or setReceipt, drives both the row count and the binding. Binding
 * goes from the generic onBindViewHolder, through a cast, into the typed overload, which fills the
 * views cached by MyViewHolder. A null list fails as soon as the count is asked.
 */
package com.zentenia.marcus.theatres.payment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.Item;

import java.util.List;

public final class VoucherTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int size;
    private List<Item> receipt;
    private String moviedata = "";
    private Context mcontext;



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast succeeds because onCreateViewHolder below only creates MyViewHolder; any other
        // holder type would throw ClassCastException before the overload's try is reached.
        onBindViewHolder((MyViewHolder) holder, position);
    }


    /**
     * Looks each row view up once by id so rebinding a recycled row skips the search. genre is not
     * looked up and remains null until setGenre is called.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAgeGroup;
        public TextView tvAmount;
        public TextView tvTicketCount;
        public TextView tvTotal;
        public View vvLastrow;
        public TextView genre;

        public MyViewHolder(View view) {
            super(view);
            this.tvAgeGroup = (TextView) view.findViewById(R.id.tvAgeGroup);

            setTvTicketCount((TextView) view.findViewById(R.id.ticketCount));

            setTvAmount((TextView) view.findViewById(R.id.txtAmount));

            setTvTotal((TextView) view.findViewById(R.id.tvTotal));

            setVvLastrow(view.findViewById(R.id.vvLastrow));
        }

        public final TextView getTvAgeGroup() {
            return this.tvAgeGroup;
        }

        public final void setTvAgeGroup(TextView textView) {
            this.tvAgeGroup = textView;
        }

        public final TextView getTvTicketCount() {
            return this.tvTicketCount;
        }

        public final void setTvTicketCount(TextView textView) {
            this.tvTicketCount = textView;
        }

        public final TextView getTvAmount() {
            return this.tvAmount;
        }

        public final void setTvAmount(TextView textView) {
            this.tvAmount = textView;
        }

        public final TextView getTvTotal() {
            return this.tvTotal;
        }

        public final void setTvTotal(TextView textView) {
            this.tvTotal = textView;
        }

        public final View getVvLastrow() {
            return this.vvLastrow;
        }

        public final void setVvLastrow(View view) {
            this.vvLastrow = view;
        }

        public final TextView getGenre() {
            return this.genre;
        }

        public final void setGenre(TextView textView) {
            this.genre = textView;
        }
    }


    public final Context getMcontext() {
        return this.mcontext;
    }

    public final void setMcontext(Context context) {
        this.mcontext = context;
    }

    public final String getMoviedata() {
        return this.moviedata;
    }

    public final void setMoviedata(String moviedata) {
        this.moviedata = moviedata;
    }

    public final List<Item> getReceipt() {
        return this.receipt;
    }

    public final void setReceipt(List<Item> list) {
        this.receipt = list;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    public VoucherTypeAdapter(List<Item> list, Context context) {

        // No copy is made, so later changes to the caller's list appear on the next count or bind
        // once the RecyclerView is notified.
        this.receipt = list;
        this.mcontext = context;
    }

    @Override
    public int getItemCount() {
        // Evaluated live, so the count follows whatever list setReceipt last stored.
        return getReceipt().size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflates the review ticket row into the parent without attaching it
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The quantity string picks the layout of the row: non-empty means a priced line with unit
     * price and quantity, empty means a total line that fills only the total view with the price.
     */
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        try {
            if (getReceipt().get(position).getQuantity().length() > 0) {
                // With single price 120 and quantity 3 this shows "120 X 3", and the amount view
                // shows the item's price string unchanged, since nothing is multiplied.
                myViewHolder.getTvTicketCount().setText(getReceipt().get(position).getSingle_price() + " X " + getReceipt().get(position).getQuantity());
                myViewHolder.getTvAmount().setText(getReceipt().get(position).getPrice());
                myViewHolder.getTvTotal().setText("");
            } else {
                // The other views are blanked so that a recycled holder does not keep text from a
                // previous line item.
                myViewHolder.getTvTicketCount().setText("");
                myViewHolder.getTvAmount().setText("");
                myViewHolder.getTvTotal().setText(getReceipt().get(position).getPrice());
            }
            // Only the last position hides the divider; with five items that is position 4, and
            // the else branch makes it visible again on holders reused from an old last row.
            if (position == getReceipt().size() - 1) {
                myViewHolder.getVvLastrow().setVisibility(View.GONE);
            } else {
                myViewHolder.getVvLastrow().setVisibility(View.VISIBLE);
            }
            TextView tvAgeGroup = myViewHolder.getTvAgeGroup();
            String nm =  getReceipt().get(position).getName();
            // Upper-casing uses the default locale because no locale is passed.
            String upperCaseName = nm.toUpperCase();
            tvAgeGroup.setText(upperCaseName);
        } catch (Exception e) {
            // A thrown exception, such as a null name or quantity, ends binding partway and is
            // only printed, so some views may keep stale text.
            e.printStackTrace();
        }
    }
}
