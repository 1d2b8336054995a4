/*
 * Binds the manage-booking layout to typed references. These cover two parallel sets of email and
 * confirmation-number inputs (one set with names ending in Fnb), a tab strip, a toolbar with a
 * back icon and title, and three RelativeLayout containers. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves all eighteen ids in declaration order and
 * throws on the first one absent, so a returned binding has every field set. The top element is a
 * RelativeLayout, which getRoot returns directly.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityManageBookingBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which already returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each EditText here has a TextInputLayout field with a similar name, but the binding stores
   * them independently and links none of them.
   */
  @NonNull
  public final EditText etConfnumber;

  @NonNull
  public final EditText etConfnumberFnb;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailFnb;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivTheatre;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlFoodandDrinks;

  @NonNull
  public final RelativeLayout rlMoviewTickets;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Only looked up by id; no tabs or listeners are set on it here.
   */
  @NonNull
  public final TabLayout tabGuest;

  @NonNull
  public final TextInputLayout tiConfirmationnumber;

  @NonNull
  public final TextInputLayout tiConfirmationnumberFnb;

  @NonNull
  public final TextInputLayout tiemail;

  @NonNull
  public final TextInputLayout tiemailFnb;

  /**
   * Bound from the id toolbar_theatre, so the field name and the id differ in form.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found all eighteen views.
   */
  private ActivityManageBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etConfnumber, @NonNull EditText etConfnumberFnb, @NonNull EditText etEmail,
      @NonNull EditText etEmailFnb, @NonNull ImageView ivBackToolbar, @NonNull ImageView ivTheatre,
      @NonNull ImageView ivTicket, @NonNull LinearLayout llTab, @NonNull RelativeLayout rlFoodandDrinks,
      @NonNull RelativeLayout rlMoviewTickets, @NonNull RelativeLayout rlSubmit,
      @NonNull TabLayout tabGuest, @NonNull TextInputLayout tiConfirmationnumber,
      @NonNull TextInputLayout tiConfirmationnumberFnb, @NonNull TextInputLayout tiemail,
      @NonNull TextInputLayout tiemailFnb, @NonNull RelativeLayout toolbarTheatre,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etConfnumber = etConfnumber;
    this.etConfnumberFnb = etConfnumberFnb;
    this.etEmail = etEmail;
    this.etEmailFnb = etEmailFnb;
    this.ivBackToolbar = ivBackToolbar;
    this.ivTheatre = ivTheatre;
    this.ivTicket = ivTicket;
    this.llTab = llTab;
    this.rlFoodandDrinks = rlFoodandDrinks;
    this.rlMoviewTickets = rlMoviewTickets;
    this.rlSubmit = rlSubmit;
    this.tabGuest = tabGuest;
    this.tiConfirmationnumber = tiConfirmationnumber;
    this.tiConfirmationnumberFnb = tiConfirmationnumberFnb;
    this.tiemail = tiemail;
    this.tiemailFnb = tiemailFnb;
    this.toolbarTheatre = toolbarTheatre;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is RelativeLayout, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.activity_manage_booking, parent, false);
    // addView is called directly on parent, so attachToParent set to true with a null parent is
    // not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failed search leaves that id in place for the
   * error. For example, if both etEmailFnb and tvTitle were absent, the first three lookups
   * succeed, the fourth sets id to R.id.etEmailFnb and breaks out, and the message names that
   * resource; tvTitle is never checked.
   */
  @NonNull
  public static ActivityManageBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etConfnumber;
      // The found view is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      EditText etConfnumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfnumber == null) {
        break missingId;
      }

      id = R.id.etConfnumberFnb;
      EditText etConfnumberFnb = ViewBindings.findChildViewById(rootView, id);
      if (etConfnumberFnb == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailFnb;
      EditText etEmailFnb = ViewBindings.findChildViewById(rootView, id);
      if (etEmailFnb == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivTheatre;
      ImageView ivTheatre = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatre == null) {
        break missingId;
      }

      id = R.id.ivTicket;
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rlFoodandDrinks;
      RelativeLayout rlFoodandDrinks = ViewBindings.findChildViewById(rootView, id);
      if (rlFoodandDrinks == null) {
        break missingId;
      }

      id = R.id.rlMoviewTickets;
      RelativeLayout rlMoviewTickets = ViewBindings.findChildViewById(rootView, id);
      if (rlMoviewTickets == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.tabGuest;
      TabLayout tabGuest = ViewBindings.findChildViewById(rootView, id);
      if (tabGuest == null) {
        break missingId;
      }

      id = R.id.tiConfirmationnumber;
      TextInputLayout tiConfirmationnumber = ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmationnumber == null) {
        break missingId;
      }

      id = R.id.tiConfirmationnumberFnb;
      TextInputLayout tiConfirmationnumberFnb = ViewBindings.findChildViewById(rootView, id);
      if (tiConfirmationnumberFnb == null) {
        break missingId;
      }

      id = R.id.tiemail;
      TextInputLayout tiemail = ViewBindings.findChildViewById(rootView, id);
      if (tiemail == null) {
        break missingId;
      }

      id = R.id.tiemailFnb;
      TextInputLayout tiemailFnb = ViewBindings.findChildViewById(rootView, id);
      if (tiemailFnb == null) {
        break missingId;
      }

      // The id uses an underscore while the field and local use camel case; the error message
      // reports the id's resource name, not the field name.
      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityManageBookingBinding((RelativeLayout) rootView, etConfnumber,
          etConfnumberFnb, etEmail, etEmailFnb, ivBackToolbar, ivTheatre, ivTicket, llTab,
          rlFoodandDrinks, rlMoviewTickets, rlSubmit, tabGuest, tiConfirmationnumber,
          tiConfirmationnumberFnb, tiemail, tiemailFnb, toolbarTheatre, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name, so the exception message
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
