/*
 * Holds the four views of one specials row. The fields stay null until
 * SpecialsAdapter.onCreateViewHolder assigns them from the inflated layout.
 */
package app.ui.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public final class SpecialsViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView image;
    public AVLoadingIndicatorView loader;
    public TextView title;

    public SpecialsViewHolder(View view) {
        super(view);
    }
}
