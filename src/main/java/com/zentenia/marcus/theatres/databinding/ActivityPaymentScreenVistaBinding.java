/*
 * Gives typed access to the views of the payment screen layout
 * R.layout.activity_payment_screen__vista. The inflate methods build that layout and hand its root
 * to bind, which finds each required child by id and passes them all to the private constructor.
 * bind does the lookups one after another inside a labelled block. The first lookup that returns
 * null jumps out and ends in a NullPointerException naming that id, so an instance is built only
 * when every view was found. The result keeps the root for getRoot and exposes every child, plus
 * one nested GooglepayButtonBinding, as public final fields. Nothing here sets text, listeners,
 * adapters or visibility; code holding the binding does that through the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.SwipeableButton;
import com.raltetia.roktsdk.Widget;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was bound to. Working with a second inflated copy of the layout needs a new instance
 * from bind or inflate, since fields cannot be repointed.
 */
public final class ActivityPaymentScreenVistaBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot. bind fills it by casting
   * the view it was given to ConstraintLayout. That cast runs only after all child lookups
   * succeed, so a root of another type passes every lookup and then fails with ClassCastException
   * when the binding is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.DiscountDetails. Like SavedGiftcardDetails, SwipeApply and VoucherDetails, the
   * field starts with a capital because it carries its id name unchanged. bind looks these four
   * capitalised ids up before all the lowercase ones.
   */
  @NonNull
  public final LinearLayout DiscountDetails;

  @NonNull
  public final LinearLayout SavedGiftcardDetails;

  /**
   * Held as SwipeableButton, so the view with id SwipeApply must be that class or a subclass. The
   * lookup in bind is generic, and assigning its result to this type inserts a cast. A plain
   * Button under this id would therefore throw ClassCastException rather than be reported as
   * missing.
   */
  @NonNull
  public final SwipeableButton SwipeApply;

  @NonNull
  public final LinearLayout VoucherDetails;

  /**
   * btAddDiscountCard, btAddGiftCard, btAddVoucherCard and btPay are all plain Buttons. This class
   * attaches no click listeners to them, so behaviour on tap comes entirely from whoever holds the
   * binding.
   */
  @NonNull
  public final Button btAddDiscountCard;

  @NonNull
  public final Button btAddGiftCard;

  @NonNull
  public final Button btAddVoucherCard;

  @NonNull
  public final Button btPay;

  @NonNull
  public final LinearLayout cardDetails;

  /**
   * Despite the cb prefix this is a RadioButton, as is cbNewGiftCard, while cbSave and cbTerms are
   * CheckBoxes. The widget in the layout must match the field type for bind to succeed. Nothing in
   * this class groups the two radio buttons together.
   */
  @NonNull
  public final RadioButton cbNewCreditCard;

  @NonNull
  public final RadioButton cbNewGiftCard;

  @NonNull
  public final CheckBox cbSave;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * Named in camel case from the id choose_passport. clearVoucher (clear_voucher) and scanBtn
   * (scan_btn) follow the same mapping. Every other field carries its id name unchanged, case
   * included, so an id rename in the layout changes both the R.id reference in bind and the field
   * name.
   */
  @NonNull
  public final ImageView choosePassport;

  @NonNull
  public final LinearLayout clAddGiftCard;

  @NonNull
  public final ImageView clearVoucher;

  /**
   * The EditText fields are bound as found. No input type, filter, length limit or formatting is
   * applied here, so each starts with only what the layout XML declares.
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
  public final EditText etDiscountcode;

  @NonNull
  public final EditText etExpiry;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGiftcard;

  @NonNull
  public final EditText etLName;

  @NonNull
  public final EditText etVouchercode;

  @NonNull
  public final EditText etVoucherpin;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Not a view but a nested binding. bind finds the view with id googlePayButton as a plain View
   * and wraps it with GooglepayButtonBinding.bind. The views inside that block are reached through
   * this object's own fields rather than through fields of this class.
   */
  @NonNull
  public final GooglepayButtonBinding googlePayButton;

  @NonNull
  public final TextView googlePayStatusText;

  /**
   * The TextInputLayout wrappers (inputAVS through ipGiftcard, and tlDiscountcode, tlVoucherPin
   * and tlVouchercode) are separate fields from the EditTexts such as etAVS. This class keeps no
   * link between a wrapper and the text field inside it; each is its own lookup by its own id.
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
  public final ImageView ivDiscountDropDown;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivDownArrow;

  /**
   * ivDropDown and ivDropdown differ only in the case of one letter and come from two distinct
   * ids, R.id.ivDropDown and R.id.ivDropdown. Both are ImageView, so swapping them by mistake in
   * the constructor call would still compile.
   */
  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivGDropDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMDropDown;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final ImageView ivVoucherDropDown;

  @NonNull
  public final ImageView ivVoucherInfo;

  @NonNull
  public final LinearLayout llCreditCardDetails;

  @NonNull
  public final LinearLayout llCreditPayment;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountSuccess;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llGooglePay;

  @NonNull
  public final LinearLayout llGooglePayment;

  @NonNull
  public final LinearLayout llMagical;

  @NonNull
  public final LinearLayout llMagicalLayout;

  @NonNull
  public final LinearLayout llMagicalVisible;

  @NonNull
  public final LinearLayout llOverallLayout;

  /**
   * Held as RelativeLayout although its prefix matches the LinearLayout fields; llSave and llterms
   * are RelativeLayouts too. The field type, not the prefix, is what the layout view under this id
   * must be.
   */
  @NonNull
  public final RelativeLayout llPaymentType;

  @NonNull
  public final RelativeLayout llSave;

  @NonNull
  public final LinearLayout llSelectpayment;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayout llgiftCardDetail;

  @NonNull
  public final LinearLayout llsavedCards;

  @NonNull
  public final LinearLayout llsavedCreditCards;

  @NonNull
  public final RelativeLayout llterms;

  @NonNull
  public final NestedScrollView nvPaymentscreen;

  /**
   * One of three RecyclerViews, together with rvSavedCreditCards and rvSavedGiftCards. bind only
   * finds them; no layout manager or adapter is set by this class.
   */
  @NonNull
  public final RecyclerView rcvAppliedVouchers;

  @NonNull
  public final RelativeLayout rlDiscountCards;

  @NonNull
  public final RelativeLayout rlDiscountclick;

  @NonNull
  public final RelativeLayout rlGooglePayment;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * The only child field typed as ConstraintLayout, the same type as the root.
   */
  @NonNull
  public final ConstraintLayout rlVoucherCards;

  @NonNull
  public final RelativeLayout rlVoucherclick;

  /**
   * Held as the imported Widget class, and it follows the same rule as other custom views here.
   * The view with id roktWidget must be that class or a subclass, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Widget roktWidget;

  @NonNull
  public final RelativeLayout rrCardDetails;

  @NonNull
  public final RecyclerView rvSavedCreditCards;

  @NonNull
  public final RecyclerView rvSavedGiftCards;

  @NonNull
  public final ImageView scanBtn;

  @NonNull
  public final TextInputLayout tlDiscountcode;

  @NonNull
  public final TextInputLayout tlVoucherPin;

  @NonNull
  public final TextInputLayout tlVouchercode;

  /**
   * An AppBarLayout despite its name; this binding has no separate field for any Toolbar inside
   * it.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmntPay;

  @NonNull
  public final TextView tvAmntToPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiscountSuccess;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvGooglePayment;

  /**
   * The field keeps the id's spelling exactly, capital A included, so code must refer to it as
   * tvMAgical.
   */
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
   * A RelativeLayout, not a TextView, despite the tv prefix. It has no setText and is used through
   * container and View methods only.
   */
  @NonNull
  public final RelativeLayout tvSaveCards;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvThe;

  @NonNull
  public final TextView tvThee;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTxt;

  @NonNull
  public final TextView tvVoucherNotes;

  @NonNull
  public final TextView tvVoucherText;

  @NonNull
  public final TextView tvrefund;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View view6;

  /**
   * A ViewPager bound as found; no adapter or page listener is attached by this class.
   */
  @NonNull
  public final ViewPager viewpagerDate;

  /**
   * Private, so bind is the only way to build an instance, and every field is known non-null when
   * it is built. Parameters are positional, so bind must pass them in exactly this order. Long
   * runs share a type, such as the ImageViews, TextViews and LinearLayouts. A swap between two
   * neighbours of the same type would compile and silently point fields at the wrong views.
   */
  private ActivityPaymentScreenVistaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout DiscountDetails, @NonNull LinearLayout SavedGiftcardDetails,
      @NonNull SwipeableButton SwipeApply, @NonNull LinearLayout VoucherDetails,
      @NonNull Button btAddDiscountCard, @NonNull Button btAddGiftCard,
      @NonNull Button btAddVoucherCard, @NonNull Button btPay, @NonNull LinearLayout cardDetails,
      @NonNull RadioButton cbNewCreditCard, @NonNull RadioButton cbNewGiftCard,
      @NonNull CheckBox cbSave, @NonNull CheckBox cbTerms, @NonNull ImageView choosePassport,
      @NonNull LinearLayout clAddGiftCard, @NonNull ImageView clearVoucher,
      @NonNull EditText editCard, @NonNull EditText editPin, @NonNull EditText etAVS,
      @NonNull EditText etCvv, @NonNull EditText etDiscountcode, @NonNull EditText etExpiry,
      @NonNull EditText etFirstName, @NonNull EditText etGiftcard, @NonNull EditText etLName,
      @NonNull EditText etVouchercode, @NonNull EditText etVoucherpin,
      @NonNull RelativeLayout footer, @NonNull GooglepayButtonBinding googlePayButton,
      @NonNull TextView googlePayStatusText, @NonNull TextInputLayout inputAVS,
      @NonNull TextInputLayout inputCardNo, @NonNull TextInputLayout inputCvv,
      @NonNull TextInputLayout inputExpiry, @NonNull TextInputLayout inputFname,
      @NonNull TextInputLayout inputLName, @NonNull TextInputLayout inputPin,
      @NonNull TextInputLayout ipGiftcard, @NonNull ImageView ivBackToolbar,
      @NonNull ImageView ivCard, @NonNull ImageView ivCardImg, @NonNull ImageView ivDetail,
      @NonNull ImageView ivDiscountDropDown, @NonNull ImageView ivDiscover,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivDropDown, @NonNull ImageView ivDropdown,
      @NonNull ImageView ivGDropDown, @NonNull ImageView ivLeft, @NonNull ImageView ivMDropDown,
      @NonNull ImageView ivMaster, @NonNull ImageView ivRight, @NonNull ImageView ivVisa,
      @NonNull ImageView ivVoucherDropDown, @NonNull ImageView ivVoucherInfo,
      @NonNull LinearLayout llCreditCardDetails, @NonNull LinearLayout llCreditPayment,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountSuccess,
      @NonNull LinearLayout llGiftCard, @NonNull LinearLayout llGooglePay,
      @NonNull LinearLayout llGooglePayment, @NonNull LinearLayout llMagical,
      @NonNull LinearLayout llMagicalLayout, @NonNull LinearLayout llMagicalVisible,
      @NonNull LinearLayout llOverallLayout, @NonNull RelativeLayout llPaymentType,
      @NonNull RelativeLayout llSave, @NonNull LinearLayout llSelectpayment,
      @NonNull LinearLayout llVoucher, @NonNull LinearLayout llgiftCardDetail,
      @NonNull LinearLayout llsavedCards, @NonNull LinearLayout llsavedCreditCards,
      @NonNull RelativeLayout llterms, @NonNull NestedScrollView nvPaymentscreen,
      @NonNull RecyclerView rcvAppliedVouchers, @NonNull RelativeLayout rlDiscountCards,
      @NonNull RelativeLayout rlDiscountclick, @NonNull RelativeLayout rlGooglePayment,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull ConstraintLayout rlVoucherCards, @NonNull RelativeLayout rlVoucherclick,
      @NonNull Widget roktWidget, @NonNull RelativeLayout rrCardDetails,
      @NonNull RecyclerView rvSavedCreditCards, @NonNull RecyclerView rvSavedGiftCards,
      @NonNull ImageView scanBtn, @NonNull TextInputLayout tlDiscountcode,
      @NonNull TextInputLayout tlVoucherPin, @NonNull TextInputLayout tlVouchercode,
      @NonNull AppBarLayout toolbar, @NonNull TextView tvAccept, @NonNull TextView tvAmntPay,
      @NonNull TextView tvAmntToPay, @NonNull TextView tvAmount, @NonNull TextView tvDiscountSuccess,
      @NonNull TextView tvDiscountText, @NonNull TextView tvDollar,
      @NonNull TextView tvGooglePayment, @NonNull TextView tvMAgical, @NonNull TextView tvMmrCardNo,
      @NonNull TextView tvPayment, @NonNull TextView tvPrivacy, @NonNull TextView tvProceed,
      @NonNull TextView tvSave, @NonNull RelativeLayout tvSaveCards, @NonNull TextView tvTerm,
      @NonNull TextView tvTerms, @NonNull TextView tvThe, @NonNull TextView tvThee,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerTxt, @NonNull TextView tvVoucherNotes,
      @NonNull TextView tvVoucherText, @NonNull TextView tvrefund, @NonNull View view6,
      @NonNull ViewPager viewpagerDate) {
    // Each argument goes into the field of the same name, one to one. Every field is final, so
    // adding a field without assigning it here, or assigning it twice, stops the class from
    // compiling.
    this.rootView = rootView;
    this.DiscountDetails = DiscountDetails;
    this.SavedGiftcardDetails = SavedGiftcardDetails;
    this.SwipeApply = SwipeApply;
    this.VoucherDetails = VoucherDetails;
    this.btAddDiscountCard = btAddDiscountCard;
    this.btAddGiftCard = btAddGiftCard;
    this.btAddVoucherCard = btAddVoucherCard;
    this.btPay = btPay;
    this.cardDetails = cardDetails;
    this.cbNewCreditCard = cbNewCreditCard;
    this.cbNewGiftCard = cbNewGiftCard;
    this.cbSave = cbSave;
    this.cbTerms = cbTerms;
    this.choosePassport = choosePassport;
    this.clAddGiftCard = clAddGiftCard;
    this.clearVoucher = clearVoucher;
    this.editCard = editCard;
    this.editPin = editPin;
    this.etAVS = etAVS;
    this.etCvv = etCvv;
    this.etDiscountcode = etDiscountcode;
    this.etExpiry = etExpiry;
    this.etFirstName = etFirstName;
    this.etGiftcard = etGiftcard;
    this.etLName = etLName;
    this.etVouchercode = etVouchercode;
    this.etVoucherpin = etVoucherpin;
    this.footer = footer;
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
    this.ivBackToolbar = ivBackToolbar;
    this.ivCard = ivCard;
    this.ivCardImg = ivCardImg;
    this.ivDetail = ivDetail;
    this.ivDiscountDropDown = ivDiscountDropDown;
    this.ivDiscover = ivDiscover;
    this.ivDownArrow = ivDownArrow;
    this.ivDropDown = ivDropDown;
    this.ivDropdown = ivDropdown;
    this.ivGDropDown = ivGDropDown;
    this.ivLeft = ivLeft;
    this.ivMDropDown = ivMDropDown;
    this.ivMaster = ivMaster;
    this.ivRight = ivRight;
    this.ivVisa = ivVisa;
    this.ivVoucherDropDown = ivVoucherDropDown;
    this.ivVoucherInfo = ivVoucherInfo;
    this.llCreditCardDetails = llCreditCardDetails;
    this.llCreditPayment = llCreditPayment;
    this.llDiscount = llDiscount;
    this.llDiscountSuccess = llDiscountSuccess;
    this.llGiftCard = llGiftCard;
    this.llGooglePay = llGooglePay;
    this.llGooglePayment = llGooglePayment;
    this.llMagical = llMagical;
    this.llMagicalLayout = llMagicalLayout;
    this.llMagicalVisible = llMagicalVisible;
    this.llOverallLayout = llOverallLayout;
    this.llPaymentType = llPaymentType;
    this.llSave = llSave;
    this.llSelectpayment = llSelectpayment;
    this.llVoucher = llVoucher;
    this.llgiftCardDetail = llgiftCardDetail;
    this.llsavedCards = llsavedCards;
    this.llsavedCreditCards = llsavedCreditCards;
    this.llterms = llterms;
    this.nvPaymentscreen = nvPaymentscreen;
    this.rcvAppliedVouchers = rcvAppliedVouchers;
    this.rlDiscountCards = rlDiscountCards;
    this.rlDiscountclick = rlDiscountclick;
    this.rlGooglePayment = rlGooglePayment;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlVoucherCards = rlVoucherCards;
    this.rlVoucherclick = rlVoucherclick;
    this.roktWidget = roktWidget;
    this.rrCardDetails = rrCardDetails;
    this.rvSavedCreditCards = rvSavedCreditCards;
    this.rvSavedGiftCards = rvSavedGiftCards;
    this.scanBtn = scanBtn;
    this.tlDiscountcode = tlDiscountcode;
    this.tlVoucherPin = tlVoucherPin;
    this.tlVouchercode = tlVouchercode;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.tvAmntPay = tvAmntPay;
    this.tvAmntToPay = tvAmntToPay;
    this.tvAmount = tvAmount;
    this.tvDiscountSuccess = tvDiscountSuccess;
    this.tvDiscountText = tvDiscountText;
    this.tvDollar = tvDollar;
    this.tvGooglePayment = tvGooglePayment;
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
    this.tvThee = tvThee;
    this.tvTimer = tvTimer;
    this.tvTimerTxt = tvTimerTxt;
    this.tvVoucherNotes = tvVoucherNotes;
    this.tvVoucherText = tvVoucherText;
    this.tvrefund = tvrefund;
    this.view6 = view6;
    this.viewpagerDate = viewpagerDate;
  }

  /**
   * Covariant override of ViewBinding.getRoot. Declaring ConstraintLayout instead of View lets
   * callers use ConstraintLayout methods without a cast. It returns the very view object bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has no container from which to build layout params for the root. The root's layout
   * attributes from the XML are therefore dropped, and it takes default params from whatever
   * container it is later added to.
   */
  @NonNull
  public static ActivityPaymentScreenVistaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityPaymentScreenVistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when the caller asked to attach. With false
    // the inflater returns the layout's own root, which bind needs; true would return parent
    // instead. A non-null parent is still passed so the inflater can build proper layout params
    // for the root from the XML.
    View root = inflater.inflate(R.layout.activity_payment_screen__vista, parent, false);
    // Attaching happens by hand after inflation and before bind. So if bind then throws for a
    // missing view, the inflated root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception thrown by bind, after any attaching above has
    // already happened.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a ConstraintLayout holding every listed id beneath it.
   * Lookups run in the fixed order written below. Only the first missing id is reported: if btPay
   * and cbTerms were both absent, the btPay lookup comes first and the message names btPay alone.
   * A view of the wrong class under a listed id throws ClassCastException at its typed assignment
   * instead of a missing-view error.
   */
  @NonNull
  public static ActivityPaymentScreenVistaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The label missingId and the String missingId declared after the block share a name without
    // clashing, because Java keeps labels and variables in separate namespaces. Every break jumps
    // straight past the return to the error code, so the return is the only way out of the block
    // without throwing.
    missingId: {
      // Setting id before each lookup lets the code after the block know which one failed. If an
      // assignment were moved below its null check, a missing SavedGiftcardDetails would be
      // reported under the previous id, DiscountDetails.
      id = R.id.DiscountDetails;
      LinearLayout DiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (DiscountDetails == null) {
        break missingId;
      }

      id = R.id.SavedGiftcardDetails;
      LinearLayout SavedGiftcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (SavedGiftcardDetails == null) {
        break missingId;
      }

      id = R.id.SwipeApply;
      SwipeableButton SwipeApply = ViewBindings.findChildViewById(rootView, id);
      if (SwipeApply == null) {
        break missingId;
      }

      id = R.id.VoucherDetails;
      LinearLayout VoucherDetails = ViewBindings.findChildViewById(rootView, id);
      if (VoucherDetails == null) {
        break missingId;
      }

      id = R.id.btAddDiscountCard;
      Button btAddDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddDiscountCard == null) {
        break missingId;
      }

      id = R.id.btAddGiftCard;
      Button btAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
        break missingId;
      }

      id = R.id.btAddVoucherCard;
      Button btAddVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddVoucherCard == null) {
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

      id = R.id.choose_passport;
      ImageView choosePassport = ViewBindings.findChildViewById(rootView, id);
      if (choosePassport == null) {
        break missingId;
      }

      id = R.id.clAddGiftCard;
      LinearLayout clAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clAddGiftCard == null) {
        break missingId;
      }

      id = R.id.clear_voucher;
      ImageView clearVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clearVoucher == null) {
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

      id = R.id.etDiscountcode;
      EditText etDiscountcode = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountcode == null) {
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

      id = R.id.etVouchercode;
      EditText etVouchercode = ViewBindings.findChildViewById(rootView, id);
      if (etVouchercode == null) {
        break missingId;
      }

      id = R.id.etVoucherpin;
      EditText etVoucherpin = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherpin == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Looked up as a plain View because the field for this id is the nested binding, not a
      // widget class. A null here still breaks out and reports googlePayButton as missing.
      id = R.id.googlePayButton;
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // Built as soon as its root view is found, before the remaining lookups. If a later id is
      // missing, this nested binding has already been created and is simply dropped when the throw
      // happens. Any exception from GooglepayButtonBinding.bind itself leaves this method
      // unchanged, since nothing here catches it.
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

      id = R.id.ivDiscountDropDown;
      ImageView ivDiscountDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountDropDown == null) {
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

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivGDropDown;
      ImageView ivGDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGDropDown == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMDropDown;
      ImageView ivMDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMDropDown == null) {
        break missingId;
      }

      id = R.id.ivMaster;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.ivVoucherDropDown;
      ImageView ivVoucherDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherDropDown == null) {
        break missingId;
      }

      id = R.id.ivVoucherInfo;
      ImageView ivVoucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherInfo == null) {
        break missingId;
      }

      id = R.id.llCreditCardDetails;
      LinearLayout llCreditCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardDetails == null) {
        break missingId;
      }

      id = R.id.llCreditPayment;
      LinearLayout llCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (llCreditPayment == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountSuccess;
      LinearLayout llDiscountSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountSuccess == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llGooglePay;
      LinearLayout llGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.llGooglePayment;
      LinearLayout llGooglePayment = ViewBindings.findChildViewById(rootView, id);
      if (llGooglePayment == null) {
        break missingId;
      }

      id = R.id.llMagical;
      LinearLayout llMagical = ViewBindings.findChildViewById(rootView, id);
      if (llMagical == null) {
        break missingId;
      }

      id = R.id.llMagicalLayout;
      LinearLayout llMagicalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMagicalLayout == null) {
        break missingId;
      }

      id = R.id.llMagicalVisible;
      LinearLayout llMagicalVisible = ViewBindings.findChildViewById(rootView, id);
      if (llMagicalVisible == null) {
        break missingId;
      }

      id = R.id.llOverallLayout;
      LinearLayout llOverallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOverallLayout == null) {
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

      id = R.id.llSelectpayment;
      LinearLayout llSelectpayment = ViewBindings.findChildViewById(rootView, id);
      if (llSelectpayment == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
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

      id = R.id.nvPaymentscreen;
      NestedScrollView nvPaymentscreen = ViewBindings.findChildViewById(rootView, id);
      if (nvPaymentscreen == null) {
        break missingId;
      }

      id = R.id.rcvAppliedVouchers;
      RecyclerView rcvAppliedVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppliedVouchers == null) {
        break missingId;
      }

      id = R.id.rlDiscountCards;
      RelativeLayout rlDiscountCards = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountCards == null) {
        break missingId;
      }

      id = R.id.rlDiscountclick;
      RelativeLayout rlDiscountclick = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountclick == null) {
        break missingId;
      }

      id = R.id.rlGooglePayment;
      RelativeLayout rlGooglePayment = ViewBindings.findChildViewById(rootView, id);
      if (rlGooglePayment == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlVoucherCards;
      ConstraintLayout rlVoucherCards = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherCards == null) {
        break missingId;
      }

      id = R.id.rlVoucherclick;
      RelativeLayout rlVoucherclick = ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherclick == null) {
        break missingId;
      }

      id = R.id.roktWidget;
      Widget roktWidget = ViewBindings.findChildViewById(rootView, id);
      if (roktWidget == null) {
        break missingId;
      }

      id = R.id.rrCardDetails;
      RelativeLayout rrCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rrCardDetails == null) {
        break missingId;
      }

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

      id = R.id.scan_btn;
      ImageView scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.tlDiscountcode;
      TextInputLayout tlDiscountcode = ViewBindings.findChildViewById(rootView, id);
      if (tlDiscountcode == null) {
        break missingId;
      }

      id = R.id.tlVoucherPin;
      TextInputLayout tlVoucherPin = ViewBindings.findChildViewById(rootView, id);
      if (tlVoucherPin == null) {
        break missingId;
      }

      id = R.id.tlVouchercode;
      TextInputLayout tlVouchercode = ViewBindings.findChildViewById(rootView, id);
      if (tlVouchercode == null) {
        break missingId;
      }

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

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountSuccess;
      TextView tvDiscountSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSuccess == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextView tvDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvGooglePayment;
      TextView tvGooglePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayment == null) {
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

      // Assigned to a RelativeLayout variable, so a TextView under id tvSaveCards would fail the
      // cast despite what the name suggests.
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

      id = R.id.tvThee;
      TextView tvThee = ViewBindings.findChildViewById(rootView, id);
      if (tvThee == null) {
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

      id = R.id.tvVoucherNotes;
      TextView tvVoucherNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNotes == null) {
        break missingId;
      }

      id = R.id.tvVoucherText;
      TextView tvVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherText == null) {
        break missingId;
      }

      id = R.id.tvrefund;
      TextView tvrefund = ViewBindings.findChildViewById(rootView, id);
      if (tvrefund == null) {
        break missingId;
      }

      // Looking up with View as the target type needs no narrowing cast, so any widget class under
      // id view6 is accepted; only its absence fails.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Last of the lookups. Reaching the return below means every lookup found a view of the
      // expected type.
      id = R.id.viewpagerDate;
      ViewPager viewpagerDate = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDate == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. The googlePayButton slot
      // takes binding_googlePayButton, not the raw googlePayButton view. The cast of rootView to
      // ConstraintLayout happens here, after all lookups, so a wrong root type is only detected
      // once every child has been found.
      return new ActivityPaymentScreenVistaBinding((ConstraintLayout) rootView, DiscountDetails,
          SavedGiftcardDetails, SwipeApply, VoucherDetails, btAddDiscountCard, btAddGiftCard,
          btAddVoucherCard, btPay, cardDetails, cbNewCreditCard, cbNewGiftCard, cbSave, cbTerms,
          choosePassport, clAddGiftCard, clearVoucher, editCard, editPin, etAVS, etCvv,
          etDiscountcode, etExpiry, etFirstName, etGiftcard, etLName, etVouchercode, etVoucherpin,
          footer, binding_googlePayButton, googlePayStatusText, inputAVS, inputCardNo, inputCvv,
          inputExpiry, inputFname, inputLName, inputPin, ipGiftcard, ivBackToolbar, ivCard,
          ivCardImg, ivDetail, ivDiscountDropDown, ivDiscover, ivDownArrow, ivDropDown, ivDropdown,
          ivGDropDown, ivLeft, ivMDropDown, ivMaster, ivRight, ivVisa, ivVoucherDropDown,
          ivVoucherInfo, llCreditCardDetails, llCreditPayment, llDiscount, llDiscountSuccess,
          llGiftCard, llGooglePay, llGooglePayment, llMagical, llMagicalLayout, llMagicalVisible,
          llOverallLayout, llPaymentType, llSave, llSelectpayment, llVoucher, llgiftCardDetail,
          llsavedCards, llsavedCreditCards, llterms, nvPaymentscreen, rcvAppliedVouchers,
          rlDiscountCards, rlDiscountclick, rlGooglePayment, rlLeft, rlRight, rlVoucherCards,
          rlVoucherclick, roktWidget, rrCardDetails, rvSavedCreditCards, rvSavedGiftCards, scanBtn,
          tlDiscountcode, tlVoucherPin, tlVouchercode, toolbar, tvAccept, tvAmntPay, tvAmntToPay,
          tvAmount, tvDiscountSuccess, tvDiscountText, tvDollar, tvGooglePayment, tvMAgical,
          tvMmrCardNo, tvPayment, tvPrivacy, tvProceed, tvSave, tvSaveCards, tvTerm, tvTerms, tvThe,
          tvThee, tvTimer, tvTimerTxt, tvVoucherNotes, tvVoucherText, tvrefund, view6,
          viewpagerDate);
    }
    // Turns the numeric id back into its full resource name for the message. For example, a
    // missing btPay is reported as "com.zentenia.marcus.theatres:id/btPay". The id always comes from
    // R, so the lookup has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved resource name. No checked exception is
    // declared, so a caller that wants to recover from a layout missing a view has to catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
