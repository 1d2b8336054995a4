/*
 * Holds typed references to the root and to 56 child views of the payment_constraint layout, so
 * callers can use fields instead of repeated id lookups. A caller gets an instance from inflate,
 * which builds the view tree from that layout and passes its root to bind, or calls bind directly
 * on a root it already has. bind looks up every child id in a fixed order and builds the object
 * only when each lookup succeeds; the first missing id stops the process with a
 * NullPointerException that names that resource. The object keeps only final references taken at
 * bind time, so it never picks up views that are added or replaced later.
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
 * Implements ViewBinding only through getRoot. Every public field is final and is assigned once in
 * the private constructor. Those fields are therefore fixed for the life of the instance, and all
 * of them were checked for null in bind before the constructor ran.
 */
public final class PaymentConstraintBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. It stays private and is
   * exposed only through getRoot, so a root of any other class fails at the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child field typed as plain View. Its lookup in bind accepts a view of any
   * class with this id, while every other field requires its declared widget class.
   */
  @NonNull
  public final View ViewCard;

  @NonNull
  public final Button btAddGiftCard;

  @NonNull
  public final Button btPay;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout
   * or a subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final ConstraintLayout cardDetails;

  @NonNull
  public final Spinner cardSpinner;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final CheckBox cbTerms;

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

  /**
   * TextInputLayout comes from the Material Components library, so that library must be on the
   * classpath. The same holds for the AppBarLayout field further down.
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
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivDetail;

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
  public final ImageView ivSDropDown;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final ConstraintLayout llMagical;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ConstraintLayout llPaymentType;

  @NonNull
  public final ConstraintLayout llSavedCards;

  @NonNull
  public final LinearLayout llcardExp;

  @NonNull
  public final ConstraintLayout llgiftCardDetail;

  /**
   * Binding a RecyclerView gives access to the view only. The caller still has to attach an
   * adapter and a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The field is named toolbar but is typed AppBarLayout. The lookup in bind therefore requires an
   * AppBarLayout, not a Toolbar widget, under that id.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvAccnt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftAccount;

  @NonNull
  public final TextView tvGiftCard;

  @NonNull
  public final TextView tvGiftYouhave;

  @NonNull
  public final TextView tvMAgical;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSavecard;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView tvgiftDollar;

  /**
   * Private, so instances come only from bind, which passes references it has already checked. The
   * argument order must match the field order used in the call in bind, because many parameters
   * share a type and a swap would still compile.
   */
  private PaymentConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewCard,
      @NonNull Button btAddGiftCard, @NonNull Button btPay, @NonNull ConstraintLayout cardDetails,
      @NonNull Spinner cardSpinner, @NonNull CheckBox cbSave, @NonNull CheckBox cbTerms,
      @NonNull EditText editCard, @NonNull EditText etAVS, @NonNull EditText etCvv,
      @NonNull EditText etExpiry, @NonNull EditText etFirstName, @NonNull EditText etLName,
      @NonNull RelativeLayout footer, @NonNull Spinner giftCardSpinner,
      @NonNull TextInputLayout inputAVS, @NonNull TextInputLayout inputCardNo,
      @NonNull TextInputLayout inputCvv, @NonNull TextInputLayout inputExpiry,
      @NonNull TextInputLayout inputFname, @NonNull TextInputLayout inputLName,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivCard, @NonNull ImageView ivCardImg,
      @NonNull ImageView ivDetail, @NonNull ImageView ivDownArrow, @NonNull ImageView ivDropDown,
      @NonNull ImageView ivGDropDown, @NonNull ImageView ivGiftCard, @NonNull ImageView ivGiftDetail,
      @NonNull ImageView ivSDropDown, @NonNull LinearLayout llGiftCard,
      @NonNull ConstraintLayout llMagical, @NonNull LinearLayout llName,
      @NonNull ConstraintLayout llPaymentType, @NonNull ConstraintLayout llSavedCards,
      @NonNull LinearLayout llcardExp, @NonNull ConstraintLayout llgiftCardDetail,
      @NonNull RecyclerView rvSavedCards, @NonNull ScrollView scrollView,
      @NonNull AppBarLayout toolbar, @NonNull TextView tvAccnt, @NonNull TextView tvAmount,
      @NonNull TextView tvDollar, @NonNull TextView tvGift, @NonNull TextView tvGiftAccount,
      @NonNull TextView tvGiftCard, @NonNull TextView tvGiftYouhave, @NonNull TextView tvMAgical,
      @NonNull TextView tvPayment, @NonNull TextView tvProceed, @NonNull TextView tvSavecard,
      @NonNull TextView tvTerms, @NonNull TextView tvTimer, @NonNull TextView tvYouhave,
      @NonNull TextView tvgiftDollar) {
    // Assigns each parameter to the field of the same name. Nothing here checks for null, so the
    // non-null guarantee on the fields rests entirely on the checks in bind.
    this.rootView = rootView;
    this.ViewCard = ViewCard;
    this.btAddGiftCard = btAddGiftCard;
    this.btPay = btPay;
    this.cardDetails = cardDetails;
    this.cardSpinner = cardSpinner;
    this.cbSave = cbSave;
    this.cbTerms = cbTerms;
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
    this.ivDownArrow = ivDownArrow;
    this.ivDropDown = ivDropDown;
    this.ivGDropDown = ivGDropDown;
    this.ivGiftCard = ivGiftCard;
    this.ivGiftDetail = ivGiftDetail;
    this.ivSDropDown = ivSDropDown;
    this.llGiftCard = llGiftCard;
    this.llMagical = llMagical;
    this.llName = llName;
    this.llPaymentType = llPaymentType;
    this.llSavedCards = llSavedCards;
    this.llcardExp = llcardExp;
    this.llgiftCardDetail = llgiftCardDetail;
    this.rvSavedCards = rvSavedCards;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccnt = tvAccnt;
    this.tvAmount = tvAmount;
    this.tvDollar = tvDollar;
    this.tvGift = tvGift;
    this.tvGiftAccount = tvGiftAccount;
    this.tvGiftCard = tvGiftCard;
    this.tvGiftYouhave = tvGiftYouhave;
    this.tvMAgical = tvMAgical;
    this.tvPayment = tvPayment;
    this.tvProceed = tvProceed;
    this.tvSavecard = tvSavecard;
    this.tvTerms = tvTerms;
    this.tvTimer = tvTimer;
    this.tvYouhave = tvYouhave;
    this.tvgiftDollar = tvgiftDollar;
  }

  /**
   * Returns the stored root, which is the view a caller passes to setContentView or returns from a
   * fragment's view creation. The binding does not own this view; it only holds a reference to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attach. With no parent to take
   * layout parameters from, the root's layout_* attributes from the XML are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static PaymentConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because that branch
   * calls addView on it. When parent is given but attachToParent is false, parent only supplies
   * LayoutParams for the root and the view is not added.
   */
  @NonNull
  public static PaymentConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. This way inflate returns
    // the layout's own root and not the parent, so bind gets the ConstraintLayout it expects. If
    // true were passed here, the inflater would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.payment_constraint, parent, false);
    // Attaching by hand happens only after inflation. The root is added as the last child of
    // parent, using the LayoutParams the inflater created from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing, the root has already been
    // added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose class is ConstraintLayout or a subclass. Two failures
   * are possible: a child id that cannot be found makes it throw NullPointerException, and a root
   * that is not a ConstraintLayout fails with ClassCastException at the final constructor call. It
   * creates a new object on each call, so binding the same root twice gives two objects that point
   * at the same views.
   */
  @NonNull
  public static PaymentConstraintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block acts as a single exit for all 56 checks. Any break skips the return and
    // lands after the block. At that point id still holds the resource id of the lookup that
    // failed, and that is why id is declared outside the block.
    missingId: {
      // id is set before each lookup, not after. A failing lookup therefore leaves its own id in
      // place for the error message.
      id = R.id.ViewCard;
      // findChildViewById is generic, and the target variable's type fixes the class requested. If
      // the view under this id has another class, the cast the language inserts at the assignment
      // throws ClassCastException, not the missing-id error.
      View ViewCard = ViewBindings.findChildViewById(rootView, id);
      // Each check compares against null only. A view that exists but is hidden or has zero size
      // still counts as found.
      if (ViewCard == null) {
        break missingId;
      }

      // Lookups run in declaration order, so only the first absent id is reported. For example, if
      // both btAddGiftCard and tvTimer are missing, the loop breaks here and the message names
      // btAddGiftCard alone. tvTimer is never examined.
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

      id = R.id.cardDetails;
      ConstraintLayout cardDetails = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivSDropDown;
      ImageView ivSDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSDropDown == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llMagical;
      ConstraintLayout llMagical = ViewBindings.findChildViewById(rootView, id);
      if (llMagical == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      ConstraintLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llSavedCards;
      ConstraintLayout llSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (llSavedCards == null) {
        break missingId;
      }

      id = R.id.llcardExp;
      LinearLayout llcardExp = ViewBindings.findChildViewById(rootView, id);
      if (llcardExp == null) {
        break missingId;
      }

      id = R.id.llgiftCardDetail;
      ConstraintLayout llgiftCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llgiftCardDetail == null) {
        break missingId;
      }

      // The view is found only if this id exists in the inflated tree. A view with this id that a
      // caller creates later in code is not seen, because bind runs only once.
      id = R.id.rvSavedCards;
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
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccnt;
      TextView tvAccnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAccnt == null) {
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

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftAccount;
      TextView tvGiftAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAccount == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      id = R.id.tvGiftYouhave;
      TextView tvGiftYouhave = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftYouhave == null) {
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

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSavecard;
      TextView tvSavecard = ViewBindings.findChildViewById(rootView, id);
      if (tvSavecard == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Same pattern near the end of the chain. Reaching this point means all 53 earlier lookups
      // succeeded, so a failure here shows that the layout lacks this one id while the earlier
      // ones are present.
      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvYouhave;
      TextView tvYouhave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhave == null) {
        break missingId;
      }

      id = R.id.tvgiftDollar;
      TextView tvgiftDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvgiftDollar == null) {
        break missingId;
      }

      // Reached only when all 56 lookups returned non-null. The cast of rootView happens here,
      // after every child check, so a wrong root class with all ids present fails at this point
      // with ClassCastException.
      return new PaymentConstraintBinding((ConstraintLayout) rootView, ViewCard, btAddGiftCard,
          btPay, cardDetails, cardSpinner, cbSave, cbTerms, editCard, etAVS, etCvv, etExpiry,
          etFirstName, etLName, footer, giftCardSpinner, inputAVS, inputCardNo, inputCvv,
          inputExpiry, inputFname, inputLName, ivBackToolbar, ivCard, ivCardImg, ivDetail,
          ivDownArrow, ivDropDown, ivGDropDown, ivGiftCard, ivGiftDetail, ivSDropDown, llGiftCard,
          llMagical, llName, llPaymentType, llSavedCards, llcardExp, llgiftCardDetail, rvSavedCards,
          scrollView, toolbar, tvAccnt, tvAmount, tvDollar, tvGift, tvGiftAccount, tvGiftCard,
          tvGiftYouhave, tvMAgical, tvPayment, tvProceed, tvSavecard, tvTerms, tvTimer, tvYouhave,
          tvgiftDollar);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full name in
    // package:type/entry form, so the message shows which XML id was expected rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with a message, not a null return. Callers of inflate and
    // bind can therefore use the result without a null check, and an incomplete layout fails right
    // away at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
