package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.activity_specials, built by ViewBinderFactory. The toolbar's back arrow
 * (ivBackToolbar) goes home, the filter icon (ivFilter) opens the filter.
 */
public final class SpecialsBinding {
    public final RelativeLayout root;
    public final ImageView homeButton;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView noDataText;

    public SpecialsBinding(RelativeLayout root, ImageView homeButton, ImageView backButton, RecyclerView recyclerView, TextView noDataText) {
        this.root = root;
        this.homeButton = homeButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
    }
}
