/*
 * Binds the fnb_banner_layout views: a ConstraintLayout root with an image and three text views.
 * inflate feeds the new tree into bind, which looks up the children in field order. bind stores
 * the root twice, as the private root that getRoot returns and as the public rootView. The first
 * child missing stops bind with a NullPointerException naming its resource.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FnbBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivPoster;

    /**
     * Public handle on the same ConstraintLayout that getRoot returns; bind passes the root for
     * both fields.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvGenre;

    @NonNull
    public final TextView txtMovieRating;

    private FnbBannerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPoster,
            @NonNull ConstraintLayout rootView, @NonNull TextView tvCardNo,
            @NonNull TextView tvGenre, @NonNull TextView txtMovieRating) {
        this.root = root;
        this.ivPoster = ivPoster;
        this.rootView = rootView;
        this.tvCardNo = tvCardNo;
        this.tvGenre = tvGenre;
        this.txtMovieRating = txtMovieRating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FnbBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FnbBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the root's layout params here; a true attachToParent adds the root
        // below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fnb_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FnbBannerLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            id = R.id.ivPoster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            // The root is cast after the ivPoster lookup, so a missing ivPoster throws
            // NullPointerException before the root's type is ever checked.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            // As with ivPoster, id is set first so a break names this view; if only txtMovieRating
            // is absent, three lookups pass and the fourth breaks.
            id = R.id.tvCardNo;
            TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tvGenre;
            TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.txtMovieRating;
            TextView txtMovieRating = ViewBindings.findChildViewById(rootView, id);
            if (txtMovieRating == null) {
                break missingId;
            }

            // Both casts of rootView yield the same object, so root and rootView end up identical.
            return new FnbBannerLayoutBinding((ConstraintLayout) rootView, ivPoster, rootView2,
                    tvCardNo, tvGenre, txtMovieRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
