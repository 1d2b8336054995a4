/*
 * Shows a list of theatres in a RecyclerView: onCreateViewHolder inflates one
 * adapter_theatre_search row into a TheatreViewHolder, and onBindViewHolder fills it from the
 * AllTheatre at that position. Each row gets a ClickDispatcher built from the theatre and this
 * adapter, and one of two color schemes chosen by the operate_by value. The list is held by
 * reference, so getItemCount follows later changes to it.
 */
package theatres.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.theatres.OurTheatres;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ui.clicks.ClickDispatcher;

public final class TheatreSearchAdapter extends RecyclerView.Adapter {
    public final ApiInterface apiClient;
    public final Context context;
    /**
     * Elements must be AllTheatre: onBindViewHolder casts each one, and a null element throws.
     */
    public final ArrayList theatres;

    public TheatreSearchAdapter(ArrayList arrayList, OurTheatres ourTheatres) {
        // The context is checked before the list, so a call with both null reports the context.
        Intrinsics.checkNotNullParameter(ourTheatres, "context");
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.context = ourTheatres;
        this.theatres = arrayList;
        // The API client is fetched once per adapter and kept for its lifetime.
        this.apiClient = RestClient.Companion.getApiClient();
    }

    @Override
    public final int getItemCount() {
        return this.theatres.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns TheatreViewHolder.
        TheatreViewHolder theatreViewHolder = (TheatreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(theatreViewHolder, "holder");
        ArrayList arrayList = this.theatres;
        Intrinsics.checkNotNull(arrayList);
        Object item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        AllTheatre allTheatre = (AllTheatre) item;
        theatreViewHolder.nameView.setText(allTheatre.getName());
        // A null or empty notice makes the view GONE so it takes no space. Otherwise it is
        // VISIBLE with the text.
        if (allTheatre.getShort_notice() == null || allTheatre.getShort_notice().length() == 0) {
            theatreViewHolder.noticeView.setVisibility(View.GONE);
        } else {
            theatreViewHolder.noticeView.setVisibility(View.VISIBLE);
            theatreViewHolder.noticeView.setText(allTheatre.getShort_notice());
        }
        // State, like the name, is written on every bind whatever its value.
        theatreViewHolder.stateView.setText(allTheatre.getState());
        // When the miles text is exactly "0.0" it is not written, and the view is cleared so a
        // recycled row shows no earlier distance.
        if (!Intrinsics.areEqual(allTheatre.getMiles_str(), "0.0")) {
            theatreViewHolder.milesView.setText(allTheatre.getMiles_str());
        } else {
            theatreViewHolder.milesView.setText("");
        }
        // A fresh listener is set on every bind, replacing the one a recycled row held for its
        // previous theatre.
        theatreViewHolder.container.setOnClickListener(new ClickDispatcher(2, allTheatre, this));
        // Theatres operated by "2" use a separate color scheme
        if (Intrinsics.areEqual(allTheatre.getOperate_by(), "2")) {
            // This branch sets all five colors and returns, and the default branch below sets the
            // same five, so a recycled row never keeps the other scheme's colors.
            theatreViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.operate_bg));
            theatreViewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.operate_color));
            theatreViewHolder.stateView.setTextColor(ContextCompat.getColor(this.context, R.color.white_light));
            theatreViewHolder.operateView.setTextColor(ContextCompat.getColor(this.context, R.color.white_light));
            theatreViewHolder.milesView.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
            return;
        }
        // Default scheme for any other operate_by value, null included.
        theatreViewHolder.container.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black));
        theatreViewHolder.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.marcus_red));
        theatreViewHolder.stateView.setTextColor(ContextCompat.getColor(this.context, R.color.grey_xlight));
        theatreViewHolder.operateView.setTextColor(ContextCompat.getColor(this.context, R.color.grey_xlight));
        theatreViewHolder.milesView.setTextColor(ContextCompat.getColor(this.context, R.color.operate_bg));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false: the parent only supplies layout parameters, and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.adapter_theatre_search, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new TheatreViewHolder(itemView);
    }
}
