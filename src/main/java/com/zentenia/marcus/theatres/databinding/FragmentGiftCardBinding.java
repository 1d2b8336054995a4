/*
 * Binds the views of the fragment_gift_card layout, a ConstraintLayout with a button, a list, an
 * image, several texts and an included toolbar, to final typed fields. Creation goes through
 * inflate, which builds the tree and delegates to bind, or through bind on an already inflated
 * tree. bind resolves ten child ids in a fixed order and wraps the toolbar in its own binding. It
 * either returns a complete instance or throws, naming the first id it could not find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView cardRecyclerView;

  /**
   * A ConstraintLayout found by id beneath the root; it is a separate object from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivGiftCard;

  /**
   * Held as a binding of the included toolbar layout, so its child views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvEnrolltxt;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvMagical;

  @NonNull
  public final TextView tvNoDataGC;

  private FragmentGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull RecyclerView cardRecyclerView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView ivGiftCard, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvEnroll, @NonNull TextView tvEnrolltxt, @NonNull TextView tvGiftCard,
      @NonNull TextView tvMagical, @NonNull TextView tvNoDataGC) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.cardRecyclerView = cardRecyclerView;
    this.constraintLayout4 = constraintLayout4;
    this.ivGiftCard = ivGiftCard;
    this.toolbarTheatre = toolbarTheatre;
    this.tvEnroll = tvEnroll;
    this.tvEnrolltxt = tvEnrolltxt;
    this.tvGiftCard = tvGiftCard;
    this.tvMagical = tvMagical;
    this.tvNoDataGC = tvNoDataGC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout parameters are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; with false the inflater returns the layout's own root
    // rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any absent view breaks out of this block and skips the constructor call; the order of
    // lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // The toolbar binding is created right after its view is found, so it exists before the text
      // views are checked.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvEnroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.tvEnrolltxt;
      TextView tvEnrolltxt = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolltxt == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvMagical;
      TextView tvMagical = ViewBindings.findChildViewById(rootView, id);
      if (tvMagical == null) {
        break missingId;
      }

      id = R.id.tvNoDataGC;
      TextView tvNoDataGC = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataGC == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentGiftCardBinding((ConstraintLayout) rootView, btAdd, cardRecyclerView,
          constraintLayout4, ivGiftCard, binding_toolbarTheatre, tvEnroll, tvEnrolltxt, tvGiftCard,
          tvMagical, tvNoDataGC);
    }
    // Resolves the last id tried into its full resource name, such as package:id/tvMagical, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
