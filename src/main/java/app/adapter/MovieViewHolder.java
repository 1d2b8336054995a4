/*
 * Holds a movie row's poster, title, subtitle, info and rating text, a loading indicator, and
 * footer and detail layouts. The constructor stores only the root view, so every field stays null
 * until set.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public final class MovieViewHolder extends RecyclerView.ViewHolder {

    public AVLoadingIndicatorView loader;
    public LinearLayout footerLayout;
    public TextView infoView;
    public TextView ratingView;
    public ImageView posterView;
    public TextView titleView;
    public TextView subtitleView;
    public RelativeLayout detailLayout;

    public MovieViewHolder(View view) {
        super(view);
    }
}
