/*
 * Binds the content_payment_screen layout: a ConstraintLayout root holding image, text, plain
 * view, ViewPager and page-indicator children, each exposed as a final field. inflate builds the
 * tree from the layout resource and passes its root to bind, and bind also accepts a tree inflated
 * elsewhere. bind resolves the children by id in a fixed sequence and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root at bind time.
 */
public final class ContentPaymentScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMaster;

  /**
   * Typed as CirclePageIndicator from the com.viewpagerindicator library. The view with this id
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtChooseCard;

  @NonNull
  public final TextView txtDebitCredit;

  @NonNull
  public final TextView txtMaster;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayWith;

  @NonNull
  public final TextView txtTotalCardPayment;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewMaster;

  /**
   * Must be an androidx ViewPager. The binding does not link it to the indicator field; any such
   * wiring is left to callers.
   */
  @NonNull
  public final ViewPager viewpagerCard;

  /**
   * Private. bind calls it only after all fifteen lookups succeeded.
   */
  private ContentPaymentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMaster, @NonNull CirclePageIndicator indicator,
      @NonNull TextView txtAmount, @NonNull TextView txtChooseCard, @NonNull TextView txtDebitCredit,
      @NonNull TextView txtMaster, @NonNull TextView txtPay, @NonNull TextView txtPayWith,
      @NonNull TextView txtTotalCardPayment, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view5, @NonNull View viewMaster,
      @NonNull ViewPager viewpagerCard) {
    this.rootView = rootView;
    this.imgMaster = imgMaster;
    this.indicator = indicator;
    this.txtAmount = txtAmount;
    this.txtChooseCard = txtChooseCard;
    this.txtDebitCredit = txtDebitCredit;
    this.txtMaster = txtMaster;
    this.txtPay = txtPay;
    this.txtPayWith = txtPayWith;
    this.txtTotalCardPayment = txtTotalCardPayment;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.viewMaster = viewMaster;
    this.viewpagerCard = viewpagerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static ContentPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs. A given
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.content_payment_screen, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched under rootView by id. A missing one ends the search and is reported by
   * name. A view found with the wrong class fails the cast with ClassCastException.
   */
  @NonNull
  public static ContentPaymentScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_master;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_choose_card;
      TextView txtChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCard == null) {
        break missingId;
      }

      id = R.id.txt_debit_credit;
      TextView txtDebitCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitCredit == null) {
        break missingId;
      }

      id = R.id.txt_master;
      TextView txtMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtMaster == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_pay_with;
      TextView txtPayWith = ViewBindings.findChildViewById(rootView, id);
      if (txtPayWith == null) {
        break missingId;
      }

      id = R.id.txt_total_card_payment;
      TextView txtTotalCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCardPayment == null) {
        break missingId;
      }

      // The plain View fields, such as this one, only need a view with the id to exist; any View
      // subclass fits the type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The resource id is view_5 while the field is view5, so searches for one name will not find
      // the other.
      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_master;
      View viewMaster = ViewBindings.findChildViewById(rootView, id);
      if (viewMaster == null) {
        break missingId;
      }

      id = R.id.viewpager_card;
      ViewPager viewpagerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCard == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to ConstraintLayout here, so a
      // wrong root type fails only after all children were found.
      return new ContentPaymentScreenBinding((ConstraintLayout) rootView, imgMaster, indicator,
          txtAmount, txtChooseCard, txtDebitCredit, txtMaster, txtPay, txtPayWith,
          txtTotalCardPayment, view, view2, view3, view5, viewMaster, viewpagerCard);
    }
    // id still holds the value set just before the failed lookup. For example, an absent txt_pay
    // yields a name ending in id/txt_pay, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
