/*
 * Shows a row of session icons taken from a showtime response. onCreateViewHolder inflates each
 * row and links its image view to the holder. onBindViewHolder then reads the status of the item
 * at that position and either loads the icon image with Glide or hides and resets the view. The
 * sessionIcons list and context fields are public and have to be set before the adapter is bound.
 */
package app.showtime;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import java.util.List;

import app.greeting.DispatchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIconsAdapter extends RecyclerView.Adapter {
    /**
     * Items are cast to the response's SessionIcons type at bind time. getItemCount reads this
     * list's size, so it must be non-null before the RecyclerView asks for a count.
     */
    public List sessionIcons;
    /**
     * Only the visible-item branch needs this. A null context there fails checkNotNull, and that
     * failure ends up in the catch below.
     */
    public Context context;
    public ZoomChangeListener iconClickCallback;

    @Override
    public final int getItemCount() {
        return sessionIcons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SessionIconViewHolder sessionItemHolder = (SessionIconViewHolder) viewHolder;
        List sessionIcons = this.sessionIcons;
        Intrinsics.checkNotNullParameter(sessionItemHolder, "holder");
        AppCompatImageView icon = sessionItemHolder.sessionIcon;
        // Only items with status true get a visible icon, a Glide image load and a click listener
        // carrying the position. Otherwise the icon is hidden, its image cleared and its click
        // listener removed. Any error is printed and
        // the row stays unchanged.
        try {
            // parseBoolean returns true only for the text "true", ignoring case. For example,
            // "TRUE" shows the icon, while "1", "yes" or null hide it.
            if (Boolean.parseBoolean(((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons) sessionIcons.get(i)).getStatus())) {
                icon.setVisibility(View.VISIBLE);
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                Glide.with(context)
                        .load(((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons) sessionIcons.get(i)).getIcon())
                        .into(icon);
                icon.setOnClickListener(new DispatchClickListener(this, i, 15));
            } else {
                icon.setVisibility(View.GONE);
                // Holders are recycled, so cancelling the Glide load and dropping the image stops
                // a hidden row from showing an icon that belonged to an earlier position.
                Glide.with(icon).clear(icon);
                icon.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself when it lays the row out.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_session_icons, parent, false);
        Intrinsics.checkNotNull(inflate);
        SessionIconViewHolder holder = new SessionIconViewHolder(inflate);
        View iconView = inflate.findViewById(R.id.ivSessionicons);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        // The holder's constructor does not look up views, so this assignment is what makes
        // sessionIcon non-null before binding.
        holder.sessionIcon = (AppCompatImageView) iconView;
        return holder;
    }
}
