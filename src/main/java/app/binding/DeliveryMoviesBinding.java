/*
 * Wraps the delivery-movies screen. inflate builds the layout with no parent, casts the root to
 * RelativeLayout, resolves five child ids and passes them to the constructor, which stores them
 * unchanged. getRoot returns the root for the caller to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_delivery_movies (DeliveryMoviesActivity): back, the date arrows, the
 * no-movie text and the date pager. The constructor takes them in the order ViewBindingFactory
 * passes them.
 */
public final class DeliveryMoviesBinding {
    public final RelativeLayout root;
    public final ImageView actionButton;
    public final ImageView datePrevButton;
    public final ImageView dateNextButton;
    public final TextView emptyView;
    public final ViewPager viewPager;

    public DeliveryMoviesBinding(RelativeLayout root, ImageView actionButton, ImageView datePrevButton,
            ImageView dateNextButton, TextView emptyView, ViewPager viewPager) {
        this.root = root;
        this.actionButton = actionButton;
        this.datePrevButton = datePrevButton;
        this.dateNextButton = dateNextButton;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static DeliveryMoviesBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_delivery_movies, null, false);
        // Ids differ from field names: actionButton is R.id.ivBackToolbar, datePrevButton is
        // R.id.ivLeft, dateNextButton is R.id.ivRight, emptyView is R.id.tvNomovie and viewPager
        // is R.id.viewpagerDate. An id missing from the layout leaves its field null.
        return new DeliveryMoviesBinding((RelativeLayout) v, v.findViewById(R.id.ivBackToolbar),
                v.findViewById(R.id.ivLeft), v.findViewById(R.id.ivRight), v.findViewById(R.id.tvNomovie),
                v.findViewById(R.id.viewpagerDate));
    }
}
