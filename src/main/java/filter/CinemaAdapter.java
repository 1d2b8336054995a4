/*
 * Binds a list of Cinema items to RecyclerView rows, each showing a name, an optional distance
 * suffix and a heart icon whose fill reflects preferred status. A row is drawn highlighted (white
 * text, red background, white heart) when its item is flagged selected, or when its theatre code
 * is in AppConstants.selectedTheatreCodes, which also notifies SelectedCinemaListener.
 * onCreateViewHolder looks up the row views and stores them in CinemaViewHolder fields, and
 * onBindViewHolder then fills them. Row clicks go to FilterItemClickListener, which receives the
 * adapter, position and holder.
 */
package filter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.filter.Cinema;

import java.util.List;

import compat.ColorHolder;
import app.ui4.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import validation.StringUtils;

public final class CinemaAdapter extends RecyclerView.Adapter<CinemaViewHolder> {

    /**
     * Raw list whose elements are cast to Cinema on every access; its size is the row count.
     */
    public final List dataList;
    public final Context context;

    public final SelectedCinemaListener selectedCinemaListener;

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final void onBindViewHolder(CinemaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.cinemaName.setText(((Cinema) this.dataList.get(position)).getName());
        // Cleared first because holders are recycled; without this, a row with no distance would
        // keep the previous row's text.
        holder.milesText.setText("");
        // The suffix appears only for non-empty, non-blank strings, so "2.5 mi" shows as " - 2.5
        // mi" while a whitespace-only value leaves the text empty.
        if (((Cinema) this.dataList.get(position)).getMiles_str().length() > 0) {
            if (!StringUtils.isBlank(((Cinema) this.dataList.get(position)).getMiles_str())) {
                holder.milesText.setText(" - " + ((Cinema) this.dataList.get(position)).getMiles_str());
            }
        }
        // Icon and colours are set in both branches, so a recycled row never keeps the previous
        // item's look; a filled heart marks a preferred cinema and a bordered heart any other.
        if (((Cinema) this.dataList.get(position)).isSelect()) {
            if (((Cinema) this.dataList.get(position)).is_preferred()) {
                Glide.with(this.context).load(R.drawable.whitefilledheart).into(holder.selectIcon);
            } else {
                Glide.with(this.context).load(R.drawable.whiteborderheart).into(holder.selectIcon);
            }

            holder.cinemaName.setTextColor(ColorHolder.getColor(this.context, R.color.white));
            holder.locationLayout.setBackgroundColor(ColorHolder.getColor(this.context, R.color.marcus_red));
        } else {
            if (((Cinema) this.dataList.get(position)).is_preferred()) {
                Glide.with(this.context).load(R.drawable.redfilledheart).into(holder.selectIcon);
            } else {
                Glide.with(this.context).load(R.drawable.redborderheart).into(holder.selectIcon);
            }

            holder.cinemaName.setTextColor(ColorHolder.getColor(this.context, R.color.grey_light));
            holder.locationLayout.setBackgroundColor(ColorHolder.getColor(this.context, R.color.black));
        }
        // Membership in the shared code list overrides the branch above with the highlighted look,
        // even when isSelect is false.
        if (AppConstants.selectedTheatreCodes.contains(((Cinema) this.dataList.get(position)).getTheatercode())) {
            String cinema_id = ((Cinema) this.dataList.get(position)).getCinema_id();

            // Runs on every bind of such a row, rebinds during scrolling included, so the listener
            // can receive the same id many times.
            this.selectedCinemaListener.onCinemaSelected(cinema_id);
            if (((Cinema) this.dataList.get(position)).is_preferred()) {
                Glide.with(this.context).load(R.drawable.whitefilledheart).into(holder.selectIcon);
            } else {
                Glide.with(this.context).load(R.drawable.whiteborderheart).into(holder.selectIcon);
            }

            holder.cinemaName.setTextColor(ColorHolder.getColor(this.context, R.color.white));
            holder.locationLayout.setBackgroundColor(ColorHolder.getColor(this.context, R.color.marcus_red));
        }
        // A fresh listener is attached on each bind, capturing this bind's position and holder.
        holder.locationLayout.setOnClickListener(new FilterItemClickListener(this, position, holder, 0));
    }

    @Override
    public final CinemaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_location_filter, parent, false);
        Intrinsics.checkNotNull(view);
        CinemaViewHolder cinemaViewHolder = new CinemaViewHolder(view);
        // Each lookup is null-checked, so a layout missing any of these ids fails here, at
        // creation, rather than later during binding.
        View selectView = view.findViewById(R.id.select);
        Intrinsics.checkNotNullExpressionValue(selectView, "findViewById(...)");
        cinemaViewHolder.selectIcon = (ImageView) selectView;

        View cinemaNameView = view.findViewById(R.id.tvCinema);
        Intrinsics.checkNotNullExpressionValue(cinemaNameView, "findViewById(...)");
        cinemaViewHolder.cinemaName = (TextView) cinemaNameView;

        View milesView = view.findViewById(R.id.tvMiles);
        Intrinsics.checkNotNullExpressionValue(milesView, "findViewById(...)");
        cinemaViewHolder.milesText = (TextView) milesView;

        View locationView = view.findViewById(R.id.clLocation);
        Intrinsics.checkNotNullExpressionValue(locationView, "findViewById(...)");
        cinemaViewHolder.locationLayout = (ConstraintLayout) locationView;

        return cinemaViewHolder;
    }

    /**
     * dataList and the listener must be non-null; context is not checked, but every bind uses it
     * for colours and Glide.
     */
    public CinemaAdapter(List dataList, Context context, SelectedCinemaListener selectedCinemaListener) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(selectedCinemaListener, "selectedCinemaListener");
        this.dataList = dataList;

        this.context = context;
        this.selectedCinemaListener = selectedCinemaListener;
    }


}
