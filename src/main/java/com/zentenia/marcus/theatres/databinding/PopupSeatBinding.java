/*
 * Binds the views of the popup_seat layout, whose root is a RelativeLayout, into one object of
 * final references. Both inflate methods inflate that layout and hand its root to bind. bind
 * resolves ten child views by id in a fixed order, throws on the first one it cannot find, and
 * otherwise builds the instance. Nothing is stored besides the references, so the object carries
 * no state of its own beyond the view tree it points into.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class PopupSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checlApplyall;

  @NonNull
  public final ConstraintLayout constraintLayoutPopupParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llcheckapply;

  /**
   * Typed LinearLayout, so bind throws ClassCastException if the view under the rlRecyvlerview id
   * is of any other class.
   */
  @NonNull
  public final LinearLayout rlRecyvlerview;

  /**
   * Only a reference: the binding sets no adapter or layout manager, so the caller must supply
   * both before any items are shown.
   */
  @NonNull
  public final RecyclerView rvTicketTypes;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtApplyNote;

  @NonNull
  public final TextView txtCompanion;

  @NonNull
  public final TextView txtWhositting;

  /**
   * Only copies the arguments into fields; validation happens in bind before this is called.
   */
  private PopupSeatBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checlApplyall,
      @NonNull ConstraintLayout constraintLayoutPopupParent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llcheckapply, @NonNull LinearLayout rlRecyvlerview,
      @NonNull RecyclerView rvTicketTypes, @NonNull TextView txtApply,
      @NonNull TextView txtApplyNote, @NonNull TextView txtCompanion,
      @NonNull TextView txtWhositting) {
    this.rootView = rootView;
    this.checlApplyall = checlApplyall;
    this.constraintLayoutPopupParent = constraintLayoutPopupParent;
    this.ivClose = ivClose;
    this.llcheckapply = llcheckapply;
    this.rlRecyvlerview = rlRecyvlerview;
    this.rvTicketTypes = rvTicketTypes;
    this.txtApply = txtApply;
    this.txtApplyNote = txtApplyNote;
    this.txtCompanion = txtCompanion;
    this.txtWhositting = txtWhositting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still builds layout params from parent but
    // returns the layout root for bind. Attaching is then done by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeatBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // All ten lookups must succeed for the return inside this block to run; any null breaks out
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.checlApplyall;
      // The lookup skips rootView itself and casts to CheckBox, so a view of another class under
      // this id throws ClassCastException instead of reporting it as missing.
      CheckBox checlApplyall = ViewBindings.findChildViewById(rootView, id);
      if (checlApplyall == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPopupParent;
      ConstraintLayout constraintLayoutPopupParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPopupParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llcheckapply;
      LinearLayout llcheckapply = ViewBindings.findChildViewById(rootView, id);
      if (llcheckapply == null) {
        break missingId;
      }

      id = R.id.rlRecyvlerview;
      LinearLayout rlRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyvlerview == null) {
        break missingId;
      }

      id = R.id.rvTicketTypes;
      RecyclerView rvTicketTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTypes == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtApplyNote;
      TextView txtApplyNote = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyNote == null) {
        break missingId;
      }

      id = R.id.txtCompanion;
      TextView txtCompanion = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanion == null) {
        break missingId;
      }

      id = R.id.txtWhositting;
      TextView txtWhositting = ViewBindings.findChildViewById(rootView, id);
      if (txtWhositting == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root that is a ViewGroup but not a
      // RelativeLayout surfaces here as ClassCastException rather than as a missing-view error.
      return new PopupSeatBinding((RelativeLayout) rootView, checlApplyall,
          constraintLayoutPopupParent, ivClose, llcheckapply, rlRecyvlerview, rvTicketTypes,
          txtApply, txtApplyNote, txtCompanion, txtWhositting);
    }
    // For example, a missing txtApply yields "Missing required view with ID:
    // <package>:id/txtApply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
