/*
 * Wraps one inflated copy of the payment_layout resource by finding each required child view by
 * its R.id value and keeping a typed reference to it in a public final field. Both inflate
 * overloads end in bind. bind is the only place an instance is built, because the constructor is
 * private. bind checks the children one at a time in a fixed order. It either returns a binding
 * with every field filled or throws an exception that names the first id it could not find, so no
 * half-filled binding ever reaches a caller. The object holds no other state; it only caches
 * references into the view tree it was given.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot without knowing the
 * concrete type. Each instance is tied to exactly one view tree, and none of its fields change
 * after construction.
 */
public final class PaymentLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to LinearLayout, so the root of
   * the layout must be a LinearLayout, or bind fails with ClassCastException even after every
   * child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This name differs from btAddGiftcard below only in letter case, and this one is a TextView
   * rather than a Button. The two come from separate ids, so the layout must contain both.
   */
  @NonNull
  public final TextView btAddGiftCard;

  @NonNull
  public final Button btAddGiftcard;

  @NonNull
  public final Button btAddGiftcardPay;

  @NonNull
  public final Button btPay;

  @NonNull
  public final LinearLayout cardDetails;

  /**
   * Only the Spinner reference is kept here; neither this spinner nor giftCardSpinner gets an
   * adapter or a listener from this class, so the caller must set them up.
   */
  @NonNull
  public final Spinner cardSpinner;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clAddGiftCard;

  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText etAVS;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final Spinner giftCardSpinner;

  @NonNull
  public final TextInputLayout inputAVS;

  @NonNull
  public final TextInputLayout inputCardNo;

  @NonNull
  public final TextInputLayout inputCvv;

  @NonNull
  public final TextInputLayout inputExpiry;

  @NonNull
  public final TextInputLayout inputFname;

  @NonNull
  public final TextInputLayout inputLName;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivGDropDown;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final ImageView ivGiftDetail;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivSDropDown;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llMagical;

  /**
   * Typed as RelativeLayout despite the ll prefix. The field type, not the name, must match the
   * view class in the layout, because the lookup in bind casts the found view to this type.
   */
  @NonNull
  public final RelativeLayout llPaymentType;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final LinearLayout llSavedCards;

  @NonNull
  public final LinearLayout llgiftCardDetail;

  @NonNull
  public final RelativeLayout llterms;

  @NonNull
  public final RelativeLayout rrCardDetails;

  /**
   * Only the reference is stored; no adapter or layout manager is attached here, so the caller
   * must configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The id is toolbar, but the stored view is an AppBarLayout. Code that needs a view inside the
   * app bar must look it up below this view.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final TextView tvEnrolltxt;

  @NonNull
  public final TextView tvGift;

  /**
   * A RelativeLayout despite the tv prefix, like tvSaveCards below. The layout must declare a
   * RelativeLayout, or a subclass of it, for this id.
   */
  @NonNull
  public final RelativeLayout tvGiftCard;

  @NonNull
  public final TextView tvMAgical;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RelativeLayout tvSaveCards;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTxt;

  @NonNull
  public final TextView tvgiftDollar;

  /**
   * Receives every view already resolved, in the same order as the fields. Only bind calls it, and
   * only after all lookups returned non-null, which is what makes the NonNull promises on the
   * fields true. Adding a view means changing five places in step: a field, a parameter here, an
   * assignment below, a lookup in bind, and an argument in bind's constructor call, all in
   * matching positions.
   */
  private PaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btAddGiftCard,
      @NonNull Button btAddGiftcard, @NonNull Button btAddGiftcardPay, @NonNull Button btPay,
      @NonNull LinearLayout cardDetails, @NonNull Spinner cardSpinner, @NonNull CheckBox cbSave,
      @NonNull CheckBox cbTerms, @NonNull ConstraintLayout clAddGiftCard,
      @NonNull EditText editCard, @NonNull EditText etAVS, @NonNull EditText etCvv,
      @NonNull EditText etExpiry, @NonNull EditText etFirstName, @NonNull EditText etLName,
      @NonNull RelativeLayout footer, @NonNull Spinner giftCardSpinner,
      @NonNull TextInputLayout inputAVS, @NonNull TextInputLayout inputCardNo,
      @NonNull TextInputLayout inputCvv, @NonNull TextInputLayout inputExpiry,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLName,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivCard, @NonNull ImageView ivCardImg,
      @NonNull ImageView ivDetail, @NonNull ImageView ivDiscover, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivGDropDown, @NonNull ImageView ivGiftCard,
      @NonNull ImageView ivGiftDetail, @NonNull ImageView ivMaster, @NonNull ImageView ivSDropDown,
      @NonNull ImageView ivVisa, @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftCard,
      @NonNull LinearLayout llMagical, @NonNull RelativeLayout llPaymentType,
      @NonNull RelativeLayout llSave, @NonNull LinearLayout llSavedCards,
      @NonNull LinearLayout llgiftCardDetail, @NonNull RelativeLayout llterms,
      @NonNull RelativeLayout rrCardDetails, @NonNull RecyclerView rvSavedCards,
      @NonNull ScrollView scrollView, @NonNull AppBarLayout toolbar, @NonNull TextView tvAccept,
      @NonNull TextView tvAmount, @NonNull TextView tvDollar, @NonNull TextView tvEnroll,
      @NonNull TextView tvEnrolltxt, @NonNull TextView tvGift,
      @NonNull RelativeLayout tvGiftCard, @NonNull TextView tvMAgical,
      @NonNull TextView tvPayment, @NonNull TextView tvPrivacy, @NonNull TextView tvProceed,
      @NonNull TextView tvSave, @NonNull RelativeLayout tvSaveCards, @NonNull TextView tvTerm,
      @NonNull TextView tvTerms, @NonNull TextView tvThe, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTxt, @NonNull TextView tvgiftDollar) {
    // Plain assignments with no checks or copying; the views were validated in bind before this
    // call, and each field points at a live view in the tree.
    this.rootView = rootView;
    this.btAddGiftCard = btAddGiftCard;
    this.btAddGiftcard = btAddGiftcard;
    this.btAddGiftcardPay = btAddGiftcardPay;
    this.btPay = btPay;
    this.cardDetails = cardDetails;
    this.cardSpinner = cardSpinner;
    this.cbSave = cbSave;
    this.cbTerms = cbTerms;
    this.clAddGiftCard = clAddGiftCard;
    this.editCard = editCard;
    this.etAVS = etAVS;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.etFirstName = etFirstName;
    this.etLName = etLName;
    this.footer = footer;
    this.giftCardSpinner = giftCardSpinner;
    this.inputAVS = inputAVS;
    this.inputCardNo = inputCardNo;
    this.inputCvv = inputCvv;
    this.inputExpiry = inputExpiry;
    this.inputFname = inputFname;
    this.inputLName = inputLName;
    this.ivBackToolbar = ivBackToolbar;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
    this.ivDetail = ivDetail;
    this.ivDiscover = ivDiscover;
    this.ivDownArrow = ivDownArrow;
    this.ivDropDown = ivDropDown;
    this.ivGDropDown = ivGDropDown;
    this.ivGiftCard = ivGiftCard;
    this.ivGiftDetail = ivGiftDetail;
    this.ivMaster = ivMaster;
    this.ivSDropDown = ivSDropDown;
    this.ivVisa = ivVisa;
    this.llGift = llGift;
    this.llGiftCard = llGiftCard;
    this.llMagical = llMagical;
    this.llPaymentType = llPaymentType;
    this.llSave = llSave;
    this.llSavedCards = llSavedCards;
    this.llgiftCardDetail = llgiftCardDetail;
    this.llterms = llterms;
    this.rrCardDetails = rrCardDetails;
    this.rvSavedCards = rvSavedCards;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvDollar = tvDollar;
    this.tvEnroll = tvEnroll;
    this.tvEnrolltxt = tvEnrolltxt;
    this.tvGift = tvGift;
    this.tvGiftCard = tvGiftCard;
    this.tvMAgical = tvMAgical;
    this.tvPayment = tvPayment;
    this.tvPrivacy = tvPrivacy;
    this.tvProceed = tvProceed;
    this.tvSave = tvSave;
    this.tvSaveCards = tvSaveCards;
    this.tvTerm = tvTerm;
    this.tvTerms = tvTerms;
    this.tvThe = tvThe;
    this.tvTimer = tvTimer;
    this.tvTimerTxt = tvTimerTxt;
    this.tvgiftDollar = tvgiftDollar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that bind was given. If inflate attached it to a parent, it is already
    // in that parent. Otherwise, adding it to a container or setting it as content is the caller's
    // job.
    return rootView;
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. Without a parent,
    // LayoutInflater ignores the layout_ attributes on the root, so the caller's container decides
    // the root's size.
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it supplies layout params during inflation even when attachToParent is
   * false. If attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root instead of parent. With true,
    // root would be the parent, and bind would then search the parent's tree and try to cast the
    // parent to LinearLayout.
    View root = inflater.inflate(R.layout.payment_layout, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing id, the inflated view
    // has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads delegate all checking to bind, so a layout with a missing or mistyped view
    // fails the same way whichever entry point is used.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one inflated elsewhere from payment_layout. It
   * needs all 67 child ids to be present below rootView and of the declared types, and only then
   * does it build the binding.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static PaymentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block in place of nested ifs. Any break skips the return and falls through to the
    // throw after the block, so the return inside the block is the only successful exit.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id just tried. For
      // example, if the first three views are found and btPay is missing, the block exits with id
      // equal to R.id.btPay, and the exception message names that resource.
      id = R.id.btAddGiftCard;
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // with this id but of an unrelated class throws ClassCastException here instead of producing
      // null and a break.
      TextView btAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
        break missingId;
      }

      id = R.id.btAddGiftcard;
      // A different id from the one just above despite the near-identical name. This lookup
      // expects a Button, while the previous one expects a TextView.
      Button btAddGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftcard == null) {
        break missingId;
      }

      id = R.id.btAddGiftcardPay;
      Button btAddGiftcardPay = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftcardPay == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardSpinner;
      Spinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.cbSave;
      CheckBox cbSave = ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.clAddGiftCard;
      // The declared type is ConstraintLayout, so the layout's view for this id must be a
      // ConstraintLayout or a subclass, or the cast on this line fails.
      ConstraintLayout clAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clAddGiftCard == null) {
        break missingId;
      }

      id = R.id.editCard;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.etAVS;
      EditText etAVS = ViewBindings.findChildViewById(rootView, id);
      if (etAVS == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etExpiry;
      EditText etExpiry = ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.giftCardSpinner;
      Spinner giftCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (giftCardSpinner == null) {
        break missingId;
      }

      id = R.id.inputAVS;
      // Each TextInputLayout and its EditText are looked up separately by their own ids. Finding
      // the edit field above does not guarantee that its wrapper is found, and either one missing
      // stops the binding.
      TextInputLayout inputAVS = ViewBindings.findChildViewById(rootView, id);
      if (inputAVS == null) {
        break missingId;
      }

      id = R.id.inputCardNo;
      TextInputLayout inputCardNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCardNo == null) {
        break missingId;
      }

      id = R.id.inputCvv;
      TextInputLayout inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.inputExpiry;
      TextInputLayout inputExpiry = ViewBindings.findChildViewById(rootView, id);
      if (inputExpiry == null) {
        break missingId;
      }

      id = R.id.inputFname;
      TextInputLayout inputFname = ViewBindings.findChildViewById(rootView, id);
      if (inputFname == null) {
        break missingId;
      }

      id = R.id.inputLName;
      TextInputLayout inputLName = ViewBindings.findChildViewById(rootView, id);
      if (inputLName == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivGDropDown;
      ImageView ivGDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGDropDown == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.ivGiftDetail;
      ImageView ivGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftDetail == null) {
        break missingId;
      }

      id = R.id.ivMaster;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ivSDropDown;
      ImageView ivSDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSDropDown == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llMagical;
      LinearLayout llMagical = ViewBindings.findChildViewById(rootView, id);
      if (llMagical == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      // Cast to RelativeLayout even though the name starts with ll. If the layout changes this
      // view to a LinearLayout, the field type here and the constructor parameter must change with
      // it.
      RelativeLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llSave;
      RelativeLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSavedCards;
      LinearLayout llSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (llSavedCards == null) {
        break missingId;
      }

      id = R.id.llgiftCardDetail;
      LinearLayout llgiftCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llgiftCardDetail == null) {
        break missingId;
      }

      id = R.id.llterms;
      RelativeLayout llterms = ViewBindings.findChildViewById(rootView, id);
      if (llterms == null) {
        break missingId;
      }

      id = R.id.rrCardDetails;
      RelativeLayout rrCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rrCardDetails == null) {
        break missingId;
      }

      id = R.id.rvSavedCards;
      // A missing RecyclerView is treated like any other missing view. It ends the block, and the
      // caller gets the exception rather than a binding with an empty list.
      RecyclerView rvSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCards == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as an AppBarLayout; any view class that is neither an AppBarLayout nor one of
      // its subclasses fails the cast on this line.
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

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

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      // A RelativeLayout lookup under a tv name. Like llPaymentType and tvSaveCards, the type here
      // must follow the layout, not the prefix.
      RelativeLayout tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvMAgical;
      TextView tvMAgical = ViewBindings.findChildViewById(rootView, id);
      if (tvMAgical == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveCards;
      // The same rule applies here: this id must be declared as a RelativeLayout in the layout, or
      // the assignment throws before the null check runs.
      RelativeLayout tvSaveCards = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCards == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvThe;
      TextView tvThe = ViewBindings.findChildViewById(rootView, id);
      if (tvThe == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerTxt;
      TextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      id = R.id.tvgiftDollar;
      // The last of the 67 checks. Once it passes, no break is possible, and control goes straight
      // to the constructor call.
      TextView tvgiftDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvgiftDollar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child was found. A root
      // of the wrong class is therefore reported only once the rest of the layout is complete.
      return new PaymentLayoutBinding((LinearLayout) rootView, btAddGiftCard, btAddGiftcard,
          btAddGiftcardPay, btPay, cardDetails, cardSpinner, cbSave, cbTerms, clAddGiftCard,
          editCard, etAVS, etCvv, etExpiry, etFirstName, etLName, footer, giftCardSpinner,
          inputAVS, inputCardNo, inputCvv, inputExpiry, inputFname, inputLName, ivBackToolbar,
          ivCard, ivCardImg, ivDetail, ivDiscover, ivDownArrow, ivDropDown, ivGDropDown,
          ivGiftCard, ivGiftDetail, ivMaster, ivSDropDown, ivVisa, llGift, llGiftCard, llMagical,
          llPaymentType, llSave, llSavedCards, llgiftCardDetail, llterms, rrCardDetails,
          rvSavedCards, scrollView, toolbar, tvAccept, tvAmount, tvDollar, tvEnroll, tvEnrolltxt,
          tvGift, tvGiftCard, tvMAgical, tvPayment, tvPrivacy, tvProceed, tvSave, tvSaveCards,
          tvTerm, tvTerms, tvThe, tvTimer, tvTimerTxt, tvgiftDollar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message names the view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate methods declare it. A layout missing
    // any one required id makes every binding attempt for that layout fail at this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
