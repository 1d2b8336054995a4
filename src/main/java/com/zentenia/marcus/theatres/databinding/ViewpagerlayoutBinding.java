/*
 * Binds the viewpagerlayout resource, whose root is a ConstraintLayout, to typed public fields.
 * Both inflate overloads end in bind, which finds each required child by id and builds the
 * binding. A child that cannot be found makes bind throw a NullPointerException naming its id.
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

public final class ViewpagerlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Not a child lookup: bind fills it with the layout root, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView txtMovieRating;

  private ViewpagerlayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPoster,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvCardNo, @NonNull TextView tvGenre,
      @NonNull TextView txtMovieRating) {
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
  public static ViewpagerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.viewpagerlayout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block with id naming it, which leads to the throw
    // after the block.
    missingId: {
      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout, with no lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      // The root is passed twice, so the private root field and the public rootView field share
      // one object.
      return new ViewpagerlayoutBinding((ConstraintLayout) rootView, ivPoster, rootView_, tvCardNo,
          tvGenre, txtMovieRating);
    }
    // Converts the id of the failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
