/*
 * RecyclerView adapter for session icons. onCreateViewHolder finds each row's AppCompatImageView
 * and stores it on a SessionIconViewHolder. When an entry's status is true, onBindViewHolder loads
 * its icon through Glide and sets a DispatchClickListener of kind 12; otherwise it hides the
 * image. context must be set before any entry with a true status binds.
 */
package app.showtime.listeners;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;

import java.util.List;

import app.greeting.DispatchClickListener;

public final class SessionIconAdapter extends RecyclerView.Adapter {
    /**
     * Used only for Glide.with on visible icons. If it is null, checkNotNull throws inside the
     * try, the error is printed and the icon is not loaded.
     */
    public Context context;
    public List items;
    public ApiClient clickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionIconViewHolder sessionIconViewHolder = (SessionIconViewHolder) holder;
	List list = this.items;
	Intrinsics.checkNotNullParameter(sessionIconViewHolder, "holder");
	AppCompatImageView ivSession = sessionIconViewHolder.iconView;
	// A null context, a failed cast or a bad position is printed and swallowed, so one entry
	// cannot stop the rest of the list from binding.
	try {
	    boolean isTrue = ((MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons)
		    list.get(position)).getStatus();
	    // 0 is View.VISIBLE. When status is false the view is hidden and its image and listener
	    // are cleared, so a recycled holder does not keep those of its earlier item.
	    if (isTrue) {
		ivSession.setVisibility(0);
		Context context = this.context;
		Intrinsics.checkNotNull(context);
		Glide.with(context)
			.load(((MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionIcons) list.get(position))
				.getIcon())
			.into(ivSession);

		// The listener captures this adapter, the position at bind time and kind 12.
		ivSession.setOnClickListener(new DispatchClickListener(this, position, 12));
	    } else {
		// Cancels any Glide load still pending for this view, so a load started for an earlier
		// item cannot finish into the hidden row.
		Glide.with(ivSession).clear(ivSession);
		ivSession.setImageDrawable(null);
		ivSession.setOnClickListener(null);
		ivSession.setClickable(false);
		// GONE rather than INVISIBLE, so the hidden icon takes no layout space.
		ivSession.setVisibility(View.GONE);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	// attachToRoot is false, because RecyclerView attaches the row itself.
	View parent2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_session_icons, parent, false);
	Intrinsics.checkNotNull(parent2);
	SessionIconViewHolder sessionIconViewHolder = new SessionIconViewHolder(parent2);
	View findViewById = parent2.findViewById(R.id.ivSessionicons);
	Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
	sessionIconViewHolder.iconView = (AppCompatImageView) findViewById;
        return sessionIconViewHolder;
    }
}
