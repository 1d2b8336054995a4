/*
 * Holds the movie filter screen's views. inflate finds each one once with findViewById and passes
 * them in order to a constructor that only stores them. No getRoot is defined, so callers read the
 * public root field to set the content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_movie_filter as MovieFilterActivity names them: btnReset is the
 * button that applies the filter (btSave), btnApply the reset text (tvReset) shown in
 * layoutApply while a filter is set.
 */
public final class MovieFilterBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Button btnReset;
    public final TextView btnApply;
    public final LinearLayout layoutApply;
    /**
     * ivClose is the ImageView with id ivBackToolbar.
     */
    public final ImageView ivClose;

    public MovieFilterBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager viewPager, Button btnReset,
                              TextView btnApply, LinearLayout layoutApply, ImageView ivClose) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.btnReset = btnReset;
        this.btnApply = btnApply;
        this.layoutApply = layoutApply;
        this.ivClose = ivClose;
    }

    public static MovieFilterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. The cast and each argument's inferred type must match the
        // layout, otherwise ClassCastException is thrown at this call.
        View root = inflater.inflate(R.layout.activity_movie_filter, null, false);
        return new MovieFilterBinding((ConstraintLayout) root,
                root.findViewById(R.id.filterTabs),
                root.findViewById(R.id.filterTabViewpager),
                root.findViewById(R.id.btSave),
                root.findViewById(R.id.tvReset),
                root.findViewById(R.id.layoutApply),
                root.findViewById(R.id.ivBackToolbar));
    }
}
