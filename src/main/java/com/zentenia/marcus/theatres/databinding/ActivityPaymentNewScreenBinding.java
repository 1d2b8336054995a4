/*
 * Maps the payment screen layout onto one object that holds a typed, non-null reference to each of
 * its named views. A caller gets an instance through either inflate overload, which inflates the
 * layout and hands its root to bind. A caller can also call bind directly on a view tree already
 * inflated from that layout. bind looks up every required child by id and type, then passes them
 * in a fixed order to the private constructor, which stores each in a final field. Each field is
 * set once during construction and never reassigned, and no view is looked up again afterwards.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding, so getRoot is the single entry point to the whole inflated tree; every
 * other public field points at a descendant of that root.
 */
public final class ActivityPaymentNewScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.SavedGiftcardDetails; the field and the id share the same spelling,
   * leading capital included.
   */
  @NonNull
  public final LinearLayout SavedGiftcardDetails;

  /**
   * One of three Button fields; bind refuses to build a binding unless each of them is present.
   */
  @NonNull
  public final Button btAddGiftCard;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btSavedGiftPay;

  @NonNull
  public final LinearLayout cardDetails;

  /**
   * Bound as a RadioButton, unlike cbSave and cbTerms, which are CheckBox fields despite the
   * shared prefix; code needing RadioButton behaviour must use this field or cbNewGiftCard.
   */
  @NonNull
  public final RadioButton cbNewCreditCard;

  @NonNull
  public final RadioButton cbNewGiftCard;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final LinearLayout clAddGiftCard;

  /**
   * Plain EditText with no TextInputLayout field named after it, unlike most of the et-prefixed
   * inputs.
   */
  @NonNull
  public final EditText editCard;

  @NonNull
  public final EditText editPin;

  @NonNull
  public final EditText etAVS;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGiftcard;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Kept as its own field apart from etAVS, so hints and error text set on it go through the
   * TextInputLayout API rather than the EditText one.
   */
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
  public final TextInputLayout inputPin;

  @NonNull
  public final TextInputLayout ipGiftcard;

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
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final LinearLayout llCreditCardDetails;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llMagical;

  /**
   * Typed as RelativeLayout even though the name starts with ll; LinearLayout methods are not
   * available on it without a cast.
   */
  @NonNull
  public final RelativeLayout llPaymentType;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final LinearLayout llgiftCardDetail;

  @NonNull
  public final LinearLayout llsavedCards;

  @NonNull
  public final LinearLayout llsavedCreditCards;

  @NonNull
  public final RelativeLayout llterms;

  @NonNull
  public final RelativeLayout rrCardDetails;

  /**
   * This class sets no adapter or layout manager on either RecyclerView, so the lists show nothing
   * until other code attaches them.
   */
  @NonNull
  public final RecyclerView rvSavedCreditCards;

  @NonNull
  public final RecyclerView rvSavedGiftCards;

  /**
   * Typed as AppBarLayout, not as a Toolbar, so toolbar-specific calls need the inner view found
   * some other way.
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
  public final TextView tvMAgical;

  @NonNull
  public final TextView tvMmrCardNo;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSave;

  /**
   * A RelativeLayout despite the tv prefix, matching the type used for its lookup in bind;
   * TextView calls such as setText will not compile on it.
   */
  @NonNull
  public final RelativeLayout tvSaveCards;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  /**
   * Only the reference is stored; nothing in this class writes text into the timer views.
   */
  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTxt;

  /**
   * Private, so bind is the only way in; arguments are positional and many share a type, so
   * swapping two TextView arguments in the call from bind still compiles but wires each field to
   * the wrong view.
   */
  private ActivityPaymentNewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SavedGiftcardDetails, @NonNull Button btAddGiftCard,
      @NonNull Button btPay, @NonNull Button btSavedGiftPay, @NonNull LinearLayout cardDetails,
      @NonNull RadioButton cbNewCreditCard, @NonNull RadioButton cbNewGiftCard,
      @NonNull CheckBox cbSave, @NonNull CheckBox cbTerms, @NonNull LinearLayout clAddGiftCard,
      @NonNull EditText editCard, @NonNull EditText editPin, @NonNull EditText etAVS,
      @NonNull EditText etCvv, @NonNull EditText etExpiry, @NonNull EditText etFirstName,
      @NonNull EditText etGiftcard, @NonNull EditText etLName, @NonNull RelativeLayout footer,
      @NonNull TextInputLayout inputAVS, @NonNull TextInputLayout inputCardNo,
      @NonNull TextInputLayout inputCvv, @NonNull TextInputLayout inputExpiry,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLName,
      @NonNull TextInputLayout inputPin, @NonNull TextInputLayout ipGiftcard,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivCard, @NonNull ImageView ivCardImg,
      @NonNull ImageView ivDetail, @NonNull ImageView ivDiscover, @NonNull ImageView ivDownArrow,
      @NonNull ImageView ivDropDown, @NonNull ImageView ivGDropDown, @NonNull ImageView ivMaster,
      @NonNull ImageView ivVisa, @NonNull LinearLayout llCreditCardDetails,
      @NonNull LinearLayout llGiftCard, @NonNull LinearLayout llMagical,
      @NonNull RelativeLayout llPaymentType, @NonNull RelativeLayout llSave,
      @NonNull LinearLayout llgiftCardDetail, @NonNull LinearLayout llsavedCards,
      @NonNull LinearLayout llsavedCreditCards, @NonNull RelativeLayout llterms,
      @NonNull RelativeLayout rrCardDetails, @NonNull RecyclerView rvSavedCreditCards,
      @NonNull RecyclerView rvSavedGiftCards, @NonNull AppBarLayout toolbar,
      @NonNull TextView tvAccept, @NonNull TextView tvAmount, @NonNull TextView tvDollar,
      @NonNull TextView tvMAgical, @NonNull TextView tvMmrCardNo, @NonNull TextView tvPayment,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProceed, @NonNull TextView tvSave,
      @NonNull RelativeLayout tvSaveCards, @NonNull TextView tvTerm, @NonNull TextView tvTerms,
      @NonNull TextView tvThe, @NonNull TextView tvTimer, @NonNull TextView tvTimerTxt) {
    // Every parameter is copied into the field of the same name with no checks; non-null is
    // guaranteed only because bind rejects any missing view before calling here.
    this.rootView = rootView;
    this.SavedGiftcardDetails = SavedGiftcardDetails;
    this.btAddGiftCard = btAddGiftCard;
    this.btPay = btPay;
    this.btSavedGiftPay = btSavedGiftPay;
    this.cardDetails = cardDetails;
    this.cbNewCreditCard = cbNewCreditCard;
    this.cbNewGiftCard = cbNewGiftCard;
    this.cbSave = cbSave;
    this.cbTerms = cbTerms;
    this.clAddGiftCard = clAddGiftCard;
    this.editCard = editCard;
    this.editPin = editPin;
    this.etAVS = etAVS;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.etFirstName = etFirstName;
    this.etGiftcard = etGiftcard;
    this.etLName = etLName;
    this.footer = footer;
    this.inputAVS = inputAVS;
    this.inputCardNo = inputCardNo;
    this.inputCvv = inputCvv;
    this.inputExpiry = inputExpiry;
    this.inputFname = inputFname;
    this.inputLName = inputLName;
    this.inputPin = inputPin;
    this.ipGiftcard = ipGiftcard;
    this.ivBackToolbar = ivBackToolbar;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
    this.ivDetail = ivDetail;
    this.ivDiscover = ivDiscover;
    this.ivDownArrow = ivDownArrow;
    this.ivDropDown = ivDropDown;
    this.ivGDropDown = ivGDropDown;
    this.ivMaster = ivMaster;
    this.ivVisa = ivVisa;
    this.llCreditCardDetails = llCreditCardDetails;
    this.llGiftCard = llGiftCard;
    this.llMagical = llMagical;
    this.llPaymentType = llPaymentType;
    this.llSave = llSave;
    this.llgiftCardDetail = llgiftCardDetail;
    this.llsavedCards = llsavedCards;
    this.llsavedCreditCards = llsavedCreditCards;
    this.llterms = llterms;
    this.rrCardDetails = rrCardDetails;
    this.rvSavedCreditCards = rvSavedCreditCards;
    this.rvSavedGiftCards = rvSavedGiftCards;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvDollar = tvDollar;
    this.tvMAgical = tvMAgical;
    this.tvMmrCardNo = tvMmrCardNo;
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
  }

  /**
   * Returns the root the binding was built from, the view to display or attach for this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so LayoutInflater has no parent to build layout params from
   * and the root's layout_ attributes in the XML are not applied until something adds it to a
   * parent.
   */
  @NonNull
  public static ActivityPaymentNewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent whenever attachToParent is true, because the parent is
   * dereferenced for addView.
   */
  @NonNull
  public static ActivityPaymentNewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when the caller wants attachment: the parent is
    // still passed so layout params are created for it, and the return value is then the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_payment__new_screen, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout, which bind
    // needs; letting inflate attach would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Fails fast: either every listed view is found with the expected type and a full binding is
   * returned, or an exception names the first id that could not be found.
   */
  @NonNull
  public static ActivityPaymentNewScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the value assigned just before a failing lookup
    // survives the break and can be reported afterwards.
    int id;
    // The labelled block gives a single exit for every failed lookup: any break skips the return
    // and lands on the error code below the block, the only path that reaches it.
    missingId: {
      // Each step stores the id before searching, so at a break id names exactly the view that was
      // missing.
      id = R.id.SavedGiftcardDetails;
      // findChildViewById searches the views under rootView and returns null when none matches;
      // the result is assigned to the declared type, so a view with this id but another class
      // fails with ClassCastException instead of a null.
      LinearLayout SavedGiftcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (SavedGiftcardDetails == null) {
        break missingId;
      }

      id = R.id.btAddGiftCard;
      Button btAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.btSavedGiftPay;
      Button btSavedGiftPay = ViewBindings.findChildViewById(rootView, id);
      if (btSavedGiftPay == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      LinearLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cbNewCreditCard;
      RadioButton cbNewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (cbNewCreditCard == null) {
        break missingId;
      }

      id = R.id.cbNewGiftCard;
      RadioButton cbNewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (cbNewGiftCard == null) {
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
      LinearLayout clAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clAddGiftCard == null) {
        break missingId;
      }

      id = R.id.editCard;
      EditText editCard = ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editPin;
      EditText editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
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

      id = R.id.etGiftcard;
      EditText etGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (etGiftcard == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss; for example, if footer is absent,
      // none of the later ids from inputAVS onward is checked, and only footer is named in the
      // message.
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.inputAVS;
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

      id = R.id.inputPin;
      TextInputLayout inputPin = ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.ipGiftcard;
      TextInputLayout ipGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (ipGiftcard == null) {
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

      id = R.id.ivMaster;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.llCreditCardDetails;
      LinearLayout llCreditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardDetails == null) {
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
      RelativeLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llSave;
      RelativeLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llgiftCardDetail;
      LinearLayout llgiftCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llgiftCardDetail == null) {
        break missingId;
      }

      id = R.id.llsavedCards;
      LinearLayout llsavedCards = ViewBindings.findChildViewById(rootView, id);
      if (llsavedCards == null) {
        break missingId;
      }

      id = R.id.llsavedCreditCards;
      LinearLayout llsavedCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (llsavedCreditCards == null) {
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

      // Both RecyclerViews are required like every other view, so a layout variant without the
      // saved-card lists cannot be bound by this class.
      id = R.id.rvSavedCreditCards;
      RecyclerView rvSavedCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCreditCards == null) {
        break missingId;
      }

      id = R.id.rvSavedGiftCards;
      RecyclerView rvSavedGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedGiftCards == null) {
        break missingId;
      }

      // The toolbar id is expected to resolve to an AppBarLayout; a plain Toolbar carrying that id
      // would fail the cast on this line.
      id = R.id.toolbar;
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

      id = R.id.tvMAgical;
      TextView tvMAgical = ViewBindings.findChildViewById(rootView, id);
      if (tvMAgical == null) {
        break missingId;
      }

      id = R.id.tvMmrCardNo;
      TextView tvMmrCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMmrCardNo == null) {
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

      // Must match the RelativeLayout type declared for the field; a TextView using this id fails
      // here with ClassCastException.
      id = R.id.tvSaveCards;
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

      // The last lookup; reaching the return below means every id above resolved to a non-null
      // view of the right type.
      id = R.id.tvTimerTxt;
      TextView tvTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed, so a wrong root type surfaces
      // as ClassCastException rather than a missing-id error.
      return new ActivityPaymentNewScreenBinding((ConstraintLayout) rootView, SavedGiftcardDetails,
          btAddGiftCard, btPay, btSavedGiftPay, cardDetails, cbNewCreditCard, cbNewGiftCard, cbSave,
          cbTerms, clAddGiftCard, editCard, editPin, etAVS, etCvv, etExpiry, etFirstName, etGiftcard,
          etLName, footer, inputAVS, inputCardNo, inputCvv, inputExpiry, inputFname, inputLName,
          inputPin, ipGiftcard, ivBackToolbar, ivCard, ivCardImg, ivDetail, ivDiscover, ivDownArrow,
          ivDropDown, ivGDropDown, ivMaster, ivVisa, llCreditCardDetails, llGiftCard, llMagical,
          llPaymentType, llSave, llgiftCardDetail, llsavedCards, llsavedCreditCards, llterms,
          rrCardDetails, rvSavedCreditCards, rvSavedGiftCards, toolbar, tvAccept, tvAmount, tvDollar,
          tvMAgical, tvMmrCardNo, tvPayment, tvPrivacy, tvProceed, tvSave, tvSaveCards, tvTerm,
          tvTerms, tvThe, tvTimer, tvTimerTxt);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, for example
    // ending in id/tvAmount when tvAmount was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; callers see which view the
    // layout lacks without needing to decode the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
