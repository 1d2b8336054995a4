/*
 * Binds the button_swipe layout, whose ConstraintLayout root holds a text view, a plain view and
 * an image view found by id. bind checks those three ids in order and throws a
 * NullPointerException naming the first one absent. The container field needs no lookup, so it
 * cannot cause that exception.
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

public final class ButtonSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSwipeableTv;

  /**
   * Held as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View buttonSwipeableView;

  @NonNull
  public final ImageView slidingButtonIv;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout swipeButtonContainer;

  /**
   * Private; bind supplies each argument only after its lookup succeeded.
   */
  private ButtonSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSwipeableTv, @NonNull View buttonSwipeableView,
      @NonNull ImageView slidingButtonIv, @NonNull ConstraintLayout swipeButtonContainer) {
    this.rootView = rootView;
    this.buttonSwipeableTv = buttonSwipeableTv;
    this.buttonSwipeableView = buttonSwipeableView;
    this.slidingButtonIv = slidingButtonIv;
    this.swipeButtonContainer = swipeButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only on request and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.button_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSwipeBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup to the throw at the end.
    int id;
    missingId: {
      // Assigning id before each search lets the exception name whichever of the three views was
      // not found.
      id = R.id.buttonSwipeableTv;
      TextView buttonSwipeableTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeableTv == null) {
        break missingId;
      }

      id = R.id.buttonSwipeableView;
      View buttonSwipeableView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwipeableView == null) {
        break missingId;
      }

      id = R.id.slidingButtonIv;
      ImageView slidingButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (slidingButtonIv == null) {
        break missingId;
      }

      // The root view itself is the swipe button container.
      ConstraintLayout swipeButtonContainer = (ConstraintLayout) rootView;

      // Passes the root twice, as rootView and as swipeButtonContainer; the cast just above has
      // already thrown ClassCastException for any root that is not a ConstraintLayout.
      return new ButtonSwipeBinding((ConstraintLayout) rootView, buttonSwipeableTv,
          buttonSwipeableView, slidingButtonIv, swipeButtonContainer);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
