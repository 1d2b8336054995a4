/*
 * Switches the showtime screen's header between its expanded and collapsed forms as the app bar
 * scrolls. Each offset change runs the listener, which sorts the offset into one of four bands and
 * sets the header, toolbar title and collapsed views through the activity's binding.
 */
package app.showtime;

import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TheatreShowTimeNewActivity activity;

    public AppBarOffsetListener(TheatreShowTimeNewActivity theatreShowTimeNewActivity) {
        this.activity = theatreShowTimeNewActivity;
    }

    // Switches between the expanded and the collapsed header as the app bar scrolls.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and grows more negative as the bar collapses, so its
        // absolute value can be compared with the total scroll range.
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        TheatreShowTimeNewActivity activity = this.activity;
        // Checked first, so a full collapse wins even when the range is under 475. With a range of
        // 600, an offset of -600 lands here.
        if (abs == totalScrollRange) {
            activity.getBinding().expandedHeader.setVisibility(View.GONE);
            activity.getBinding().collapsedHeader.setVisibility(View.VISIBLE);
            // The title is blanked in every branch, so the collapsing toolbar never draws its own
            // title; the separate collapsedTitle view shows it instead.
            activity.getBinding().collapsingToolbar.setTitle("");
            activity.getBinding().collapsedTitle.setVisibility(View.VISIBLE);
            activity.getBinding().collapsedActions.setVisibility(View.VISIBLE);
        } else if (verticalOffset == 0) {
            activity.getBinding().expandedHeader.setVisibility(View.VISIBLE);
            activity.getBinding().collapsedHeader.setVisibility(View.GONE);
            activity.getBinding().collapsingToolbar.setTitle("");
            activity.getBinding().collapsedTitle.setVisibility(View.GONE);
            activity.getBinding().collapsedActions.setVisibility(View.GONE);
        } else if (verticalOffset < -475) {
            activity.getBinding().expandedHeader.setVisibility(View.GONE);
            activity.getBinding().collapsedHeader.setVisibility(View.VISIBLE);
            activity.getBinding().collapsingToolbar.setTitle("");
            activity.getBinding().collapsedTitle.setVisibility(View.VISIBLE);
            activity.getBinding().collapsedActions.setVisibility(View.VISIBLE);
            Log.d("verticaloffset : ", String.valueOf(verticalOffset));
        } else {
            activity.getBinding().expandedHeader.setVisibility(View.VISIBLE);
            activity.getBinding().collapsedHeader.setVisibility(View.GONE);
            activity.getBinding().collapsingToolbar.setTitle("");
            activity.getBinding().collapsedTitle.setVisibility(View.GONE);
            activity.getBinding().collapsedActions.setVisibility(View.GONE);
            Log.d("verticaloffset : ", String.valueOf(verticalOffset));
        }
    }
}
