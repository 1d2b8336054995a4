/*
 * Holds one typed, non-null reference to each view of the payment adapter layout, so callers read
 * fields instead of searching the view tree again. There are two ways in: inflate builds the view
 * tree and then calls bind, or a caller passes an existing view to bind. bind looks up every child
 * by ID in a fixed order, wraps the googlePayButton child in its own GooglepayButtonBinding, and
 * hands everything to the private constructor. The first child that cannot be found stops the
 * lookup with a NullPointerException, so a half-filled binding is never returned. Every field is
 * final and set once, so an instance never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Implements ViewBinding, with getRoot returning the top LinearLayout. The private constructor is
 * reached only through bind, so every public field has passed bind's null check and callers can
 * read it without checking for null.
 */
public final class PaymentAdapterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capital first letter is the field's real name; the constructor parameter and the local in
   * bind use the same spelling, so any rename must change all three.
   */
  @NonNull
  public final LinearLayout SavedGiftcardDetails;

  @NonNull
  public final Button btAddGiftCard;

  @NonNull
  public final Button btSavedGiftPay;

  @NonNull
  public final LinearLayout cardDetails;

  /**
   * Typed RadioButton, like cbNewGiftCard below; of the cb-prefixed fields, only cbSave is a
   * CheckBox.
   */
  @NonNull
  public final RadioButton cbNewCreditCard;

  @NonNull
  public final RadioButton cbNewGiftCard;

  @NonNull
  public final CheckBox cbSave;

  /**
   * Typed LinearLayout despite its prefix; code using it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout clAddGiftCard;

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

  /**
   * A nested binding rather than a plain view: bind finds the child with ID googlePayButton and
   * stores only the result of GooglepayButtonBinding.bind on it.
   */
  @NonNull
  public final GooglepayButtonBinding googlePayButton;

  @NonNull
  public final TextView googlePayStatusText;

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
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivGDropDown;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final LinearLayout llCreditCardDetails;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llPaymentlayout;

  /**
   * Typed RelativeLayout despite the ll prefix, like rlPaymentlist and rrCardDetails; callers must
   * use it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final LinearLayout llgiftCardDetail;

  @NonNull
  public final LinearLayout llsavedCards;

  @NonNull
  public final LinearLayout llsavedCreditCards;

  @NonNull
  public final RelativeLayout rlPaymentlist;

  @NonNull
  public final RelativeLayout rrCardDetails;

  /**
   * No adapter or layout manager is attached here; code that shows saved cards in this list, or in
   * rvSavedGiftCards, must set them itself.
   */
  @NonNull
  public final RecyclerView rvSavedCreditCards;

  @NonNull
  public final RecyclerView rvSavedGiftCards;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmntPay;

  @NonNull
  public final TextView tvAmntToPay;

  @NonNull
  public final TextView tvPaymentlist;

  @NonNull
  public final TextView tvSave;

  /**
   * Many parameters share a type, for example nine EditText and eight TextInputLayout in a row.
   * The compiler cannot catch arguments that change places, so this order must stay matched
   * exactly to the argument list at the end of bind, or fields will silently point at the wrong
   * views.
   */
  private PaymentAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SavedGiftcardDetails, @NonNull Button btAddGiftCard,
      @NonNull Button btSavedGiftPay, @NonNull LinearLayout cardDetails,
      @NonNull RadioButton cbNewCreditCard, @NonNull RadioButton cbNewGiftCard,
      @NonNull CheckBox cbSave, @NonNull LinearLayout clAddGiftCard, @NonNull EditText editCard,
      @NonNull EditText editPin, @NonNull EditText etAVS, @NonNull EditText etCvv,
      @NonNull EditText etExpiry, @NonNull EditText etFirstName, @NonNull EditText etGiftcard,
      @NonNull EditText etLName, @NonNull GooglepayButtonBinding googlePayButton,
      @NonNull TextView googlePayStatusText, @NonNull TextInputLayout inputAVS,
      @NonNull TextInputLayout inputCardNo, @NonNull TextInputLayout inputCvv,
      @NonNull TextInputLayout inputExpiry, @NonNull TextInputLayout inputFname,
      @NonNull TextInputLayout inputLName, @NonNull TextInputLayout inputPin,
      @NonNull TextInputLayout ipGiftcard, @NonNull ImageView ivCardImg,
      @NonNull ImageView ivDiscover, @NonNull ImageView ivGDropDown, @NonNull ImageView ivMaster,
      @NonNull ImageView ivVisa, @NonNull LinearLayout llCreditCardDetails,
      @NonNull LinearLayout llGooglePay, @NonNull LinearLayout llPaymentlayout,
      @NonNull RelativeLayout llSave, @NonNull LinearLayout llgiftCardDetail,
      @NonNull LinearLayout llsavedCards, @NonNull LinearLayout llsavedCreditCards,
      @NonNull RelativeLayout rlPaymentlist, @NonNull RelativeLayout rrCardDetails,
      @NonNull RecyclerView rvSavedCreditCards, @NonNull RecyclerView rvSavedGiftCards,
      @NonNull TextView tvAccept, @NonNull TextView tvAmntPay, @NonNull TextView tvAmntToPay,
      @NonNull TextView tvPaymentlist, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.SavedGiftcardDetails = SavedGiftcardDetails;
    this.btAddGiftCard = btAddGiftCard;
    this.btSavedGiftPay = btSavedGiftPay;
    this.cardDetails = cardDetails;
    this.cbNewCreditCard = cbNewCreditCard;
    this.cbNewGiftCard = cbNewGiftCard;
    this.cbSave = cbSave;
    this.clAddGiftCard = clAddGiftCard;
    this.editCard = editCard;
    this.editPin = editPin;
    this.etAVS = etAVS;
    this.etCvv = etCvv;
    this.etExpiry = etExpiry;
    this.etFirstName = etFirstName;
    this.etGiftcard = etGiftcard;
    this.etLName = etLName;
    // Stores the nested binding object itself, not the raw view it was built from.
    this.googlePayButton = googlePayButton;
    this.googlePayStatusText = googlePayStatusText;
    this.inputAVS = inputAVS;
    this.inputCardNo = inputCardNo;
    this.inputCvv = inputCvv;
    this.inputExpiry = inputExpiry;
    this.inputFname = inputFname;
    this.inputLName = inputLName;
    this.inputPin = inputPin;
    this.ipGiftcard = ipGiftcard;
    this.ivCardImg = ivCardImg;
    this.ivDiscover = ivDiscover;
    this.ivGDropDown = ivGDropDown;
    this.ivMaster = ivMaster;
    this.ivVisa = ivVisa;
    this.llCreditCardDetails = llCreditCardDetails;
    this.llGooglePay = llGooglePay;
    this.llPaymentlayout = llPaymentlayout;
    this.llSave = llSave;
    this.llgiftCardDetail = llgiftCardDetail;
    this.llsavedCards = llsavedCards;
    this.llsavedCreditCards = llsavedCreditCards;
    this.rlPaymentlist = rlPaymentlist;
    this.rrCardDetails = rrCardDetails;
    this.rvSavedCreditCards = rvSavedCreditCards;
    this.rvSavedGiftCards = rvSavedGiftCards;
    this.tvAccept = tvAccept;
    this.tvAmntPay = tvAmntPay;
    this.tvAmntToPay = tvAmntToPay;
    this.tvPaymentlist = tvPaymentlist;
    this.tvSave = tvSave;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which matches the cast bind applies to
   * its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The inflater then has no parent to create layout
   * params for the root, so the root's layout attributes from XML are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, or the addView call below
   * throws NullPointerException. When attachToParent is false, parent may be null and is used only
   * during inflation.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, even when the caller asked to attach. With false, the
    // inflater returns the layout's own root rather than the parent, which is the view bind needs.
    // A non-null parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.payment_adapter_layout, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so the view is added as the parent's last child.
      parent.addView(root);
    }
    // Inflation alone checks nothing; bind is what confirms every required child exists before any
    // field can be read.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the listed IDs, not only on one built by
   * inflate. Each lookup's result is cast to the type of the local it is assigned to, so a view
   * found with the wrong class fails with ClassCastException rather than the missing-view error.
   * The root itself must be a LinearLayout, checked only by the cast at the end.
   */
  @NonNull
  public static PaymentAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the
    // search and its ID is reported below.
    int id;
    // A labeled block instead of a loop. Each step writes the ID into id before looking it up, so
    // after a break, id holds exactly the failed ID. For example, if SavedGiftcardDetails is found
    // but btAddGiftCard is not, id equals R.id.btAddGiftCard when control jumps past the return to
    // the error code after the block.
    missingId: {
      id = R.id.SavedGiftcardDetails;
      // If the lookup returns null, the break skips every later lookup, so at most one missing ID
      // is ever reported even when several are absent.
      LinearLayout SavedGiftcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (SavedGiftcardDetails == null) {
        break missingId;
      }

      id = R.id.btAddGiftCard;
      Button btAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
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

      id = R.id.googlePayButton;
      // Looked up as a plain View because only the nested binding needs its concrete type; this
      // local is not kept after the next call.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // Built as soon as its root is found, before the remaining lookups. If a later view is
      // missing, this nested binding is created and then thrown away along with everything else.
      GooglepayButtonBinding binding_googlePayButton = GooglepayButtonBinding.bind(googlePayButton);

      id = R.id.googlePayStatusText;
      TextView googlePayStatusText = ViewBindings.findChildViewById(rootView, id);
      if (googlePayStatusText == null) {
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

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      ImageView ivDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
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

      id = R.id.llGooglePay;
      LinearLayout llGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.llPaymentlayout;
      LinearLayout llPaymentlayout = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentlayout == null) {
        break missingId;
      }

      // The local type must match the llSave field, which is RelativeLayout; declaring it as
      // LinearLayout here would make the cast in the lookup fail at runtime.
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

      id = R.id.rlPaymentlist;
      RelativeLayout rlPaymentlist = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentlist == null) {
        break missingId;
      }

      id = R.id.rrCardDetails;
      RelativeLayout rrCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rrCardDetails == null) {
        break missingId;
      }

      // Both RecyclerViews are required like every other child; a layout variant without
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

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAmntPay;
      TextView tvAmntPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntPay == null) {
        break missingId;
      }

      id = R.id.tvAmntToPay;
      TextView tvAmntToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntToPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentlist;
      TextView tvPaymentlist = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentlist == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all forty-eight children were found,
      // including the googlePayButton root.
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type is reported as
      // ClassCastException only after every child lookup has succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new PaymentAdapterLayoutBinding((LinearLayout) rootView, SavedGiftcardDetails,
          btAddGiftCard, btSavedGiftPay, cardDetails, cbNewCreditCard, cbNewGiftCard, cbSave,
          clAddGiftCard, editCard, editPin, etAVS, etCvv, etExpiry, etFirstName, etGiftcard,
          etLName, binding_googlePayButton, googlePayStatusText, inputAVS, inputCardNo, inputCvv,
          inputExpiry, inputFname, inputLName, inputPin, ipGiftcard, ivCardImg, ivDiscover,
          ivGDropDown, ivMaster, ivVisa, llCreditCardDetails, llGooglePay, llPaymentlayout, llSave,
          llgiftCardDetail, llsavedCards, llsavedCreditCards, rlPaymentlist, rrCardDetails,
          rvSavedCreditCards, rvSavedGiftCards, tvAccept, tvAmntPay, tvAmntToPay, tvPaymentlist,
          tvSave);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name so the message is readable. If the integer has no resource name, that call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended, such as the full name of
    // btAddGiftCard from the earlier example, lets a caller see which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
