package theatres.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;

/**
 * One row of the theatre search list (adapter_theatre_search): name, short notice, state, the
 * operator line and the distance, inside the clickable row layout.
 */
public final class TheatreViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final TextView nameView;
    public final TextView noticeView;
    public final TextView stateView;
    public final TextView operateView;
    public final TextView milesView;

    public TheatreViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.theatre_search_layout);
        nameView = (TextView) view.findViewById(R.id.tvSearchCinemaname);
        noticeView = (TextView) view.findViewById(R.id.tvShortnotice);
        stateView = (TextView) view.findViewById(R.id.tvSearchCinemaLocation);
        operateView = (TextView) view.findViewById(R.id.tvSearchCinemaLocationIn);
        milesView = (TextView) view.findViewById(R.id.tvMiles);
    }
}
