/*
 * Fills a RecyclerView with one row per receipt item, each inflated from the review ticket layout.
 * The generic onBindViewHolder casts the holder and passes it to the typed overload, which reads
 * the item at that position and writes its text into views that MyViewHolder looked up once at
 * creation. Row count and binding read the same list, which is kept as given, not copied, so a
 * null list makes getItemCount throw.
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

public final class ServicesTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int size;
    private List<Item> receipt;
    private String moviedata = "";
    private Context mcontext;


    @Override
    public int getItemCount() {
        // Reads the list on every call, so after setReceipt or an edit to the caller's list the
        // RecyclerView must be notified before counts and rows agree again.
        return getReceipt().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only returns MyViewHolder; a holder from
        // elsewhere would throw ClassCastException outside the overload's try.
        onBindViewHolder((MyViewHolder) holder, position);
    }


    /**
     * Caches the row's views by id so each bind only sets text and visibility. genre is never
     * looked up, so it stays null unless setGenre is called.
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

    public ServicesTypeAdapter(List<Item> list, Context context) {

        this.receipt = list;
        this.mcontext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflates the review ticket row into the parent without attaching it
        View itemView = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_review_ticket, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Chooses the row shape from the item's quantity string: a non-empty quantity gives a line
     * item with a per-unit breakdown, while an empty one gives a total row that shows only the
     * price in the total column.
     */
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        try {
            if (getReceipt().get(position).getQuantity().length() > 0) {
                // For example, single price 250 and quantity 2 show "250 X 2", with the item's
                // price in the amount view; the strings are joined as given, and no arithmetic is
                // done.
                myViewHolder.getTvTicketCount().setText(getReceipt().get(position).getSingle_price() + " X " + getReceipt().get(position).getQuantity());
                myViewHolder.getTvAmount().setText(getReceipt().get(position).getPrice());
                myViewHolder.getTvTotal().setText("");
            } else {
                myViewHolder.getTvTicketCount().setText("");
                myViewHolder.getTvAmount().setText("");
                myViewHolder.getTvTotal().setText(getReceipt().get(position).getPrice());
            }
            // Hides the divider only on the final row; with four items only position 3 hides it,
            // and the else branch restores it for holders recycled from an earlier last row.
            if (position == getReceipt().size() - 1) {
                myViewHolder.getVvLastrow().setVisibility(View.GONE);
            } else {
                myViewHolder.getVvLastrow().setVisibility(View.VISIBLE);
            }
            TextView tvAgeGroup = myViewHolder.getTvAgeGroup();

            String nm =  getReceipt().get(position).getName();
            // toUpperCase without arguments uses the device's default locale.
            String upperCaseName = nm.toUpperCase();
            tvAgeGroup.setText(upperCaseName);
        } catch (Exception e) {
            // Any exception, such as a null quantity or name, stops binding midway and is only
            // printed, so the row keeps whatever earlier steps or a recycled holder left in it.
            e.printStackTrace();
        }
    }
}
