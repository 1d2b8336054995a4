/*
 * Binds the views of the payment screen layout to typed, final fields, so callers can reach each
 * widget without doing their own lookups. The static inflate method inflates that layout without a
 * parent, then walks a fixed list of resource ids, casting each child it finds to its expected
 * widget type and stopping at the first id that is absent. When every id resolves, it passes a
 * subset of the found views, plus a RelativeRootBinding wrapped around the googlePayButton view,
 * to the constructor, which only stores them. When an id is absent, the labeled block is left
 * early and a NullPointerException names the missing resource. The binding holds no other state,
 * and its fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.SwipeableButton;
import com.raltetia.roktsdk.Widget;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per bound view; every field is public and final and is assigned exactly
 * once, in the constructor. An instance comes either from inflate, which guarantees that each
 * reference was actually found under the root, or from a direct constructor call, which checks
 * nothing.
 */
public final class PaymentScreenBinding {
  /**
   * The root of the inflated hierarchy, cast to ConstraintLayout in inflate. Every other view
   * field was found by searching beneath this root, so all of them live inside it. Because inflate
   * passes no parent, the caller must attach this root to a window or container itself.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Field names match their R.id entries exactly, including this leading capital. Renaming the id
   * in the layout removes the R.id constant that inflate references, so the rename surfaces as a
   * build error rather than at run time.
   */
  @androidx.annotation.NonNull
  public final LinearLayout DiscountDetails;

  @androidx.annotation.NonNull
  public final LinearLayout SavedGiftcardDetails;

  /**
   * Typed as the app's own SwipeableButton. The cast in inflate succeeds only if the layout
   * declares that class (or a subclass) for this id; a plain button there would fail the cast
   * instead of being reported as missing.
   */
  @androidx.annotation.NonNull
  public final com.zentenia.marcus.theatres.utils.SwipeableButton SwipeApply;

  @androidx.annotation.NonNull
  public final LinearLayout VoucherDetails;

  /**
   * The three button fields are plain Button casts. Their click handling is wired by the caller,
   * because this binding attaches no listeners to any view.
   */
  @androidx.annotation.NonNull
  public final Button btAddDiscountCard;

  @androidx.annotation.NonNull
  public final Button btAddGiftCard;

  @androidx.annotation.NonNull
  public final Button btPay;

  @androidx.annotation.NonNull
  public final LinearLayout cardDetails;

  /**
   * Typed as RadioButton, while cbSave and cbTerms below are CheckBox. Code that needs the exact
   * widget type must follow these declared types rather than the shared prefix.
   */
  @androidx.annotation.NonNull
  public final RadioButton cbNewCreditCard;

  @androidx.annotation.NonNull
  public final RadioButton cbNewGiftCard;

  @androidx.annotation.NonNull
  public final CheckBox cbSave;

  @androidx.annotation.NonNull
  public final CheckBox cbTerms;

  /**
   * Looked up and cast as a LinearLayout. The layout must declare that type under this id, or the
   * cast in inflate throws.
   */
  @androidx.annotation.NonNull
  public final LinearLayout clAddGiftCard;

  /**
   * The EditText fields expose only the input widgets. This binding sets no text, filters or input
   * types on them, so whatever the layout declares is what callers receive.
   */
  @androidx.annotation.NonNull
  public final EditText editCard;

  @androidx.annotation.NonNull
  public final EditText editPin;

  @androidx.annotation.NonNull
  public final EditText etAVS;

  @androidx.annotation.NonNull
  public final EditText etCvv;

  @androidx.annotation.NonNull
  public final EditText etDiscountcode;

  @androidx.annotation.NonNull
  public final EditText etExpiry;

  @androidx.annotation.NonNull
  public final EditText etFirstName;

  @androidx.annotation.NonNull
  public final EditText etGiftcard;

  @androidx.annotation.NonNull
  public final EditText etLName;

  @androidx.annotation.NonNull
  public final EditText etVouchercode;

  @androidx.annotation.NonNull
  public final EditText etVoucherpin;

  /**
   * Unlike the other fields, this one is not a view but a RelativeRootBinding, built in inflate
   * around the RelativeLayout found under googlePayButton. Callers reach that layout through this
   * wrapper object.
   */
  @androidx.annotation.NonNull
  public final RelativeRootBinding googlePayButton;

  /**
   * The TextInputLayout fields are bound separately from the EditText fields. Nothing here links
   * an input layout to a particular EditText; any such pairing comes from the layout's nesting,
   * not from this class.
   */
  @androidx.annotation.NonNull
  public final TextInputLayout inputAVS;

  @androidx.annotation.NonNull
  public final TextInputLayout inputCardNo;

  @androidx.annotation.NonNull
  public final TextInputLayout inputCvv;

  @androidx.annotation.NonNull
  public final TextInputLayout inputExpiry;

  @androidx.annotation.NonNull
  public final TextInputLayout inputFname;

  @androidx.annotation.NonNull
  public final TextInputLayout inputLName;

  @androidx.annotation.NonNull
  public final TextInputLayout inputPin;

  @androidx.annotation.NonNull
  public final TextInputLayout ipGiftcard;

  @androidx.annotation.NonNull
  public final ImageView ivCardImg;

  @androidx.annotation.NonNull
  public final ImageView ivDetail;

  @androidx.annotation.NonNull
  public final ImageView ivDiscountDropDown;

  @androidx.annotation.NonNull
  public final ImageView ivDownArrow;

  /**
   * ivDropDown and ivDropdown, two lines below, are separate ids that differ only in letter case.
   * Each has its own lookup and its own field, so they must not be confused when editing the
   * layout or this class.
   */
  @androidx.annotation.NonNull
  public final ImageView ivDropDown;

  @androidx.annotation.NonNull
  public final ImageView ivDropdown;

  @androidx.annotation.NonNull
  public final ImageView ivGDropDown;

  @androidx.annotation.NonNull
  public final ImageView ivMDropDown;

  @androidx.annotation.NonNull
  public final ImageView ivVoucherDropDown;

  @androidx.annotation.NonNull
  public final ImageView ivVoucherInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llCreditCardDetails;

  @androidx.annotation.NonNull
  public final LinearLayout llCreditPayment;

  @androidx.annotation.NonNull
  public final LinearLayout llDiscount;

  @androidx.annotation.NonNull
  public final LinearLayout llDiscountSuccess;

  @androidx.annotation.NonNull
  public final LinearLayout llGiftCard;

  @androidx.annotation.NonNull
  public final LinearLayout llGooglePay;

  @androidx.annotation.NonNull
  public final LinearLayout llGooglePayment;

  @androidx.annotation.NonNull
  public final LinearLayout llMagical;

  @androidx.annotation.NonNull
  public final LinearLayout llMagicalLayout;

  @androidx.annotation.NonNull
  public final LinearLayout llMagicalVisible;

  @androidx.annotation.NonNull
  public final LinearLayout llOverallLayout;

  /**
   * Despite sitting among the LinearLayout fields, this one and llSave below are typed as
   * RelativeLayout, matching the casts applied in inflate.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout llPaymentType;

  @androidx.annotation.NonNull
  public final RelativeLayout llSave;

  @androidx.annotation.NonNull
  public final LinearLayout llSelectpayment;

  @androidx.annotation.NonNull
  public final LinearLayout llVoucher;

  @androidx.annotation.NonNull
  public final LinearLayout llgiftCardDetail;

  @androidx.annotation.NonNull
  public final LinearLayout llsavedCards;

  @androidx.annotation.NonNull
  public final LinearLayout llsavedCreditCards;

  /**
   * The scrolling container of the screen. Because inflate uses a recursive search under the root,
   * this view's descendants are found the same way as views placed directly in the root.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView nvPaymentscreen;

  /**
   * The three RecyclerView fields arrive without an adapter or layout manager set by this class. A
   * caller has to supply both before any items can appear.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rcvAppliedVouchers;

  @androidx.annotation.NonNull
  public final RelativeLayout rlDiscountCards;

  @androidx.annotation.NonNull
  public final RelativeLayout rlLeft;

  @androidx.annotation.NonNull
  public final RelativeLayout rlRight;

  @androidx.annotation.NonNull
  public final RelativeLayout rlVoucherclick;

  @androidx.annotation.NonNull
  public final RecyclerView rvSavedCreditCards;

  @androidx.annotation.NonNull
  public final RecyclerView rvSavedGiftCards;

  @androidx.annotation.NonNull
  public final TextInputLayout tlDiscountcode;

  @androidx.annotation.NonNull
  public final TextInputLayout tlVoucherPin;

  @androidx.annotation.NonNull
  public final TextInputLayout tlVouchercode;

  @androidx.annotation.NonNull
  public final TextView tvAmntToPay;

  @androidx.annotation.NonNull
  public final TextView tvAmount;

  @androidx.annotation.NonNull
  public final TextView tvDiscountSuccess;

  @androidx.annotation.NonNull
  public final TextView tvDiscountText;

  @androidx.annotation.NonNull
  public final TextView tvDollar;

  @androidx.annotation.NonNull
  public final TextView tvMAgical;

  @androidx.annotation.NonNull
  public final TextView tvMmrCardNo;

  @androidx.annotation.NonNull
  public final TextView tvPrivacy;

  @androidx.annotation.NonNull
  public final TextView tvProceed;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  /**
   * Typed as a RelativeLayout, not a TextView. Setting text on it would not compile, and any text
   * it shows belongs to its own children in the layout.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout tvSaveCards;

  @androidx.annotation.NonNull
  public final TextView tvTerms;

  @androidx.annotation.NonNull
  public final TextView tvTimer;

  @androidx.annotation.NonNull
  public final TextView tvTimerTxt;

  @androidx.annotation.NonNull
  public final TextView tvVoucherNotes;

  @androidx.annotation.NonNull
  public final TextView tvrefund;

  /**
   * Held as a bare View with no cast, so any widget type declared under this id is accepted. Only
   * its absence makes inflate fail.
   */
  @androidx.annotation.NonNull
  public final View view6;

  /**
   * Only stores its arguments; it performs no lookup and no null check. The NonNull annotations
   * guide tools and are not enforced at run time. Many parameters share a type (LinearLayout,
   * EditText, TextView, ImageView), so passing two of them in swapped order still compiles but
   * binds the wrong views. The argument order in inflate must therefore track this list position
   * by position.
   */
  public PaymentScreenBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout DiscountDetails,
      @androidx.annotation.NonNull LinearLayout SavedGiftcardDetails,
      @androidx.annotation.NonNull com.zentenia.marcus.theatres.utils.SwipeableButton SwipeApply,
      @androidx.annotation.NonNull LinearLayout VoucherDetails,
      @androidx.annotation.NonNull Button btAddDiscountCard,
      @androidx.annotation.NonNull Button btAddGiftCard,
      @androidx.annotation.NonNull Button btPay,
      @androidx.annotation.NonNull LinearLayout cardDetails,
      @androidx.annotation.NonNull RadioButton cbNewCreditCard,
      @androidx.annotation.NonNull RadioButton cbNewGiftCard,
      @androidx.annotation.NonNull CheckBox cbSave,
      @androidx.annotation.NonNull CheckBox cbTerms,
      @androidx.annotation.NonNull LinearLayout clAddGiftCard,
      @androidx.annotation.NonNull EditText editCard,
      @androidx.annotation.NonNull EditText editPin,
      @androidx.annotation.NonNull EditText etAVS,
      @androidx.annotation.NonNull EditText etCvv,
      @androidx.annotation.NonNull EditText etDiscountcode,
      @androidx.annotation.NonNull EditText etExpiry,
      @androidx.annotation.NonNull EditText etFirstName,
      @androidx.annotation.NonNull EditText etGiftcard,
      @androidx.annotation.NonNull EditText etLName,
      @androidx.annotation.NonNull EditText etVouchercode,
      @androidx.annotation.NonNull EditText etVoucherpin,
      @androidx.annotation.NonNull RelativeRootBinding googlePayButton,
      @androidx.annotation.NonNull TextInputLayout inputAVS,
      @androidx.annotation.NonNull TextInputLayout inputCardNo,
      @androidx.annotation.NonNull TextInputLayout inputCvv,
      @androidx.annotation.NonNull TextInputLayout inputExpiry,
      @androidx.annotation.NonNull TextInputLayout inputFname,
      @androidx.annotation.NonNull TextInputLayout inputLName,
      @androidx.annotation.NonNull TextInputLayout inputPin,
      @androidx.annotation.NonNull TextInputLayout ipGiftcard,
      @androidx.annotation.NonNull ImageView ivCardImg,
      @androidx.annotation.NonNull ImageView ivDetail,
      @androidx.annotation.NonNull ImageView ivDiscountDropDown,
      @androidx.annotation.NonNull ImageView ivDownArrow,
      @androidx.annotation.NonNull ImageView ivDropDown,
      @androidx.annotation.NonNull ImageView ivDropdown,
      @androidx.annotation.NonNull ImageView ivGDropDown,
      @androidx.annotation.NonNull ImageView ivMDropDown,
      @androidx.annotation.NonNull ImageView ivVoucherDropDown,
      @androidx.annotation.NonNull ImageView ivVoucherInfo,
      @androidx.annotation.NonNull LinearLayout llCreditCardDetails,
      @androidx.annotation.NonNull LinearLayout llCreditPayment,
      @androidx.annotation.NonNull LinearLayout llDiscount,
      @androidx.annotation.NonNull LinearLayout llDiscountSuccess,
      @androidx.annotation.NonNull LinearLayout llGiftCard,
      @androidx.annotation.NonNull LinearLayout llGooglePay,
      @androidx.annotation.NonNull LinearLayout llGooglePayment,
      @androidx.annotation.NonNull LinearLayout llMagical,
      @androidx.annotation.NonNull LinearLayout llMagicalLayout,
      @androidx.annotation.NonNull LinearLayout llMagicalVisible,
      @androidx.annotation.NonNull LinearLayout llOverallLayout,
      @androidx.annotation.NonNull RelativeLayout llPaymentType,
      @androidx.annotation.NonNull RelativeLayout llSave,
      @androidx.annotation.NonNull LinearLayout llSelectpayment,
      @androidx.annotation.NonNull LinearLayout llVoucher,
      @androidx.annotation.NonNull LinearLayout llgiftCardDetail,
      @androidx.annotation.NonNull LinearLayout llsavedCards,
      @androidx.annotation.NonNull LinearLayout llsavedCreditCards,
      @androidx.annotation.NonNull NestedScrollView nvPaymentscreen,
      @androidx.annotation.NonNull RecyclerView rcvAppliedVouchers,
      @androidx.annotation.NonNull RelativeLayout rlDiscountCards,
      @androidx.annotation.NonNull RelativeLayout rlLeft,
      @androidx.annotation.NonNull RelativeLayout rlRight,
      @androidx.annotation.NonNull RelativeLayout rlVoucherclick,
      @androidx.annotation.NonNull RecyclerView rvSavedCreditCards,
      @androidx.annotation.NonNull RecyclerView rvSavedGiftCards,
      @androidx.annotation.NonNull TextInputLayout tlDiscountcode,
      @androidx.annotation.NonNull TextInputLayout tlVoucherPin,
      @androidx.annotation.NonNull TextInputLayout tlVouchercode,
      @androidx.annotation.NonNull TextView tvAmntToPay,
      @androidx.annotation.NonNull TextView tvAmount,
      @androidx.annotation.NonNull TextView tvDiscountSuccess,
      @androidx.annotation.NonNull TextView tvDiscountText,
      @androidx.annotation.NonNull TextView tvDollar,
      @androidx.annotation.NonNull TextView tvMAgical,
      @androidx.annotation.NonNull TextView tvMmrCardNo,
      @androidx.annotation.NonNull TextView tvPrivacy,
      @androidx.annotation.NonNull TextView tvProceed,
      @androidx.annotation.NonNull TextView tvSave,
      @androidx.annotation.NonNull RelativeLayout tvSaveCards,
      @androidx.annotation.NonNull TextView tvTerms,
      @androidx.annotation.NonNull TextView tvTimer,
      @androidx.annotation.NonNull TextView tvTimerTxt,
      @androidx.annotation.NonNull TextView tvVoucherNotes,
      @androidx.annotation.NonNull TextView tvrefund,
      @androidx.annotation.NonNull View view6) {
    // Each assignment copies a reference, not a view. The binding and the hierarchy share the same
    // objects, so changes made through a field show on screen directly.
    this.rootView = rootView;
    this.DiscountDetails = DiscountDetails;
    this.SavedGiftcardDetails = SavedGiftcardDetails;
    this.SwipeApply = SwipeApply;
    this.VoucherDetails = VoucherDetails;
    this.btAddDiscountCard = btAddDiscountCard;
    this.btAddGiftCard = btAddGiftCard;
    this.btPay = btPay;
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
    this.etDiscountcode = etDiscountcode;
    this.etExpiry = etExpiry;
    this.etFirstName = etFirstName;
    this.etGiftcard = etGiftcard;
    this.etLName = etLName;
    this.etVouchercode = etVouchercode;
    this.etVoucherpin = etVoucherpin;
    // Stores the wrapper object built in inflate, not the raw view found under the googlePayButton
    // id.
    this.googlePayButton = googlePayButton;
    this.inputAVS = inputAVS;
    this.inputCardNo = inputCardNo;
    this.inputCvv = inputCvv;
    this.inputExpiry = inputExpiry;
    this.inputFname = inputFname;
    this.inputLName = inputLName;
    this.inputPin = inputPin;
    this.ipGiftcard = ipGiftcard;
    this.ivCardImg = ivCardImg;
    this.ivDetail = ivDetail;
    this.ivDiscountDropDown = ivDiscountDropDown;
    this.ivDownArrow = ivDownArrow;
    this.ivDropDown = ivDropDown;
    this.ivDropdown = ivDropdown;
    this.ivGDropDown = ivGDropDown;
    this.ivMDropDown = ivMDropDown;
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
    this.nvPaymentscreen = nvPaymentscreen;
    this.rcvAppliedVouchers = rcvAppliedVouchers;
    this.rlDiscountCards = rlDiscountCards;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlVoucherclick = rlVoucherclick;
    this.rvSavedCreditCards = rvSavedCreditCards;
    this.rvSavedGiftCards = rvSavedGiftCards;
    this.tlDiscountcode = tlDiscountcode;
    this.tlVoucherPin = tlVoucherPin;
    this.tlVouchercode = tlVouchercode;
    this.tvAmntToPay = tvAmntToPay;
    this.tvAmount = tvAmount;
    this.tvDiscountSuccess = tvDiscountSuccess;
    this.tvDiscountText = tvDiscountText;
    this.tvDollar = tvDollar;
    this.tvMAgical = tvMAgical;
    this.tvMmrCardNo = tvMmrCardNo;
    this.tvPrivacy = tvPrivacy;
    this.tvProceed = tvProceed;
    this.tvSave = tvSave;
    this.tvSaveCards = tvSaveCards;
    this.tvTerms = tvTerms;
    this.tvTimer = tvTimer;
    this.tvTimerTxt = tvTimerTxt;
    this.tvVoucherNotes = tvVoucherNotes;
    this.tvrefund = tvrefund;
    // After this last assignment the object is complete; no later step writes to any field.
    this.view6 = view6;
  }

  /**
   * Inflates the layout and resolves every required id in a fixed order, returning a fully
   * populated binding or throwing. A missing id throws NullPointerException naming that resource.
   * A view of the wrong type throws ClassCastException at its cast. The root's type is checked
   * only in the final return, after all children have been found.
   */
  @androidx.annotation.NonNull
  public static PaymentScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached hierarchy. With no parent,
    // LayoutInflater cannot build layout params for the root, so the root's layout_ attributes
    // from the XML are not applied until a caller adds it somewhere.
    View rootView = inflater.inflate(R.layout.activity_payment_screen__vista, null, false);
    // Every required view is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // A labeled block rather than a loop. Any break jumps past the return to the throw below, and
    // the id variable still holds the last id that was assigned.
    missingId: {
      // The id is assigned before each lookup so that, if this lookup returns null, the break
      // leaves the matching id behind for the error message. A new lookup added without updating
      // id first would report the name of the previous view instead.
      id = R.id.DiscountDetails;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view carries the id. The cast runs before the null check; a null passes any
      // cast, so the check still catches the missing case.
      LinearLayout DiscountDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (DiscountDetails == null) {
        break missingId;
      }

      id = R.id.SavedGiftcardDetails;
      LinearLayout SavedGiftcardDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (SavedGiftcardDetails == null) {
        break missingId;
      }

      id = R.id.SwipeApply;
      // The cast names the app's SwipeableButton class. If the layout holds an ordinary widget
      // under this id, ClassCastException is thrown here, bypassing the missing-view message.
      com.zentenia.marcus.theatres.utils.SwipeableButton SwipeApply = (SwipeableButton) ViewBindings.findChildViewById(rootView, id);
      if (SwipeApply == null) {
        break missingId;
      }

      id = R.id.VoucherDetails;
      LinearLayout VoucherDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (VoucherDetails == null) {
        break missingId;
      }

      id = R.id.btAddDiscountCard;
      Button btAddDiscountCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAddDiscountCard == null) {
        break missingId;
      }

      id = R.id.btAddGiftCard;
      Button btAddGiftCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
        break missingId;
      }

      // Required even though the binding has no field for it. If the layout drops this id, inflate
      // throws here and no binding is created.
      id = R.id.btAddVoucherCard;
      Button btAddVoucherCard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAddVoucherCard == null) {
        break missingId;
      }

      id = R.id.btPay;
      Button btPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      LinearLayout cardDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cbNewCreditCard;
      RadioButton cbNewCreditCard = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbNewCreditCard == null) {
        break missingId;
      }

      id = R.id.cbNewGiftCard;
      RadioButton cbNewGiftCard = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cbNewGiftCard == null) {
        break missingId;
      }

      id = R.id.cbSave;
      CheckBox cbSave = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      // The R.id entry keeps its underscore form while the local variable drops it. Only the R.id
      // constant decides what the lookup matches.
      id = R.id.choose_passport;
      ImageView choosePassport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choosePassport == null) {
        break missingId;
      }

      id = R.id.clAddGiftCard;
      LinearLayout clAddGiftCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddGiftCard == null) {
        break missingId;
      }

      id = R.id.clear_voucher;
      ImageView clearVoucher = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearVoucher == null) {
        break missingId;
      }

      id = R.id.editCard;
      EditText editCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.editPin;
      EditText editPin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      id = R.id.etAVS;
      EditText etAVS = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAVS == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etDiscountcode;
      EditText etDiscountcode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDiscountcode == null) {
        break missingId;
      }

      id = R.id.etExpiry;
      EditText etExpiry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpiry == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGiftcard;
      EditText etGiftcard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGiftcard == null) {
        break missingId;
      }

      id = R.id.etLName;
      EditText etLName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLName == null) {
        break missingId;
      }

      id = R.id.etVouchercode;
      EditText etVouchercode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVouchercode == null) {
        break missingId;
      }

      id = R.id.etVoucherpin;
      EditText etVoucherpin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVoucherpin == null) {
        break missingId;
      }

      // Another required id with no matching field. Its absence aborts inflate in the same way as
      // any bound view's absence would.
      id = R.id.footer;
      RelativeLayout footer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // Looked up as a bare View, so a missing view is reported by name before any type is
      // assumed.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // The RelativeLayout cast happens only after the null check. A missing view therefore gives
      // the missing-id exception, while a view of another type gives ClassCastException at this
      // line.
      RelativeRootBinding binding_googlePayButton = new RelativeRootBinding((RelativeLayout) googlePayButton);

      // Required but not bound; removing it from the layout makes every inflate of this screen
      // fail.
      id = R.id.googlePayStatusText;
      TextView googlePayStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googlePayStatusText == null) {
        break missingId;
      }

      id = R.id.inputAVS;
      TextInputLayout inputAVS = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputAVS == null) {
        break missingId;
      }

      id = R.id.inputCardNo;
      TextInputLayout inputCardNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputCardNo == null) {
        break missingId;
      }

      id = R.id.inputCvv;
      TextInputLayout inputCvv = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.inputExpiry;
      TextInputLayout inputExpiry = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputExpiry == null) {
        break missingId;
      }

      id = R.id.inputFname;
      TextInputLayout inputFname = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputFname == null) {
        break missingId;
      }

      id = R.id.inputLName;
      TextInputLayout inputLName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLName == null) {
        break missingId;
      }

      id = R.id.inputPin;
      TextInputLayout inputPin = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPin == null) {
        break missingId;
      }

      id = R.id.ipGiftcard;
      TextInputLayout ipGiftcard = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ipGiftcard == null) {
        break missingId;
      }

      // The lookups run in the order written, so when several views are missing only the first one
      // reached is named. For example, if ivBackToolbar and tvTimer were both absent, the message
      // would name ivBackToolbar, because its check runs first.
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivDiscountDropDown;
      ImageView ivDiscountDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountDropDown == null) {
        break missingId;
      }

      id = R.id.ivDiscover;
      ImageView ivDiscover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscover == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      // Distinct from the ivDropDown lookup above: the R.id constants differ in case and refer to
      // two different views.
      id = R.id.ivDropdown;
      ImageView ivDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivGDropDown;
      ImageView ivGDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGDropDown == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivMDropDown;
      ImageView ivMDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMDropDown == null) {
        break missingId;
      }

      id = R.id.ivMaster;
      ImageView ivMaster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVisa;
      ImageView ivVisa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.id.ivVoucherDropDown;
      ImageView ivVoucherDropDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherDropDown == null) {
        break missingId;
      }

      id = R.id.ivVoucherInfo;
      ImageView ivVoucherInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherInfo == null) {
        break missingId;
      }

      id = R.id.llCreditCardDetails;
      LinearLayout llCreditCardDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardDetails == null) {
        break missingId;
      }

      id = R.id.llCreditPayment;
      LinearLayout llCreditPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreditPayment == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountSuccess;
      LinearLayout llDiscountSuccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscountSuccess == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llGooglePay;
      LinearLayout llGooglePay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGooglePay == null) {
        break missingId;
      }

      id = R.id.llGooglePayment;
      LinearLayout llGooglePayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGooglePayment == null) {
        break missingId;
      }

      id = R.id.llMagical;
      LinearLayout llMagical = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMagical == null) {
        break missingId;
      }

      id = R.id.llMagicalLayout;
      LinearLayout llMagicalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMagicalLayout == null) {
        break missingId;
      }

      id = R.id.llMagicalVisible;
      LinearLayout llMagicalVisible = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMagicalVisible == null) {
        break missingId;
      }

      id = R.id.llOverallLayout;
      LinearLayout llOverallLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOverallLayout == null) {
        break missingId;
      }

      // Cast as RelativeLayout. The field of the same name carries that type, and a LinearLayout
      // declared under this id in the layout would fail the cast.
      id = R.id.llPaymentType;
      RelativeLayout llPaymentType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llSave;
      RelativeLayout llSave = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.llSelectpayment;
      LinearLayout llSelectpayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectpayment == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.llgiftCardDetail;
      LinearLayout llgiftCardDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llgiftCardDetail == null) {
        break missingId;
      }

      id = R.id.llsavedCards;
      LinearLayout llsavedCards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llsavedCards == null) {
        break missingId;
      }

      id = R.id.llsavedCreditCards;
      LinearLayout llsavedCreditCards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llsavedCreditCards == null) {
        break missingId;
      }

      // Required like the bound views; a missing llterms id ends inflate through the break below.
      id = R.id.llterms;
      RelativeLayout llterms = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llterms == null) {
        break missingId;
      }

      id = R.id.nvPaymentscreen;
      NestedScrollView nvPaymentscreen = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nvPaymentscreen == null) {
        break missingId;
      }

      id = R.id.rcvAppliedVouchers;
      RecyclerView rcvAppliedVouchers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvAppliedVouchers == null) {
        break missingId;
      }

      id = R.id.rlDiscountCards;
      RelativeLayout rlDiscountCards = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountCards == null) {
        break missingId;
      }

      id = R.id.rlDiscountclick;
      RelativeLayout rlDiscountclick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountclick == null) {
        break missingId;
      }

      id = R.id.rlGooglePayment;
      RelativeLayout rlGooglePayment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGooglePayment == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rlRight;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rlVoucherCards;
      // Cast as ConstraintLayout, one of the few non-root lookups with that type; any other
      // container declared under this id throws at the cast.
      ConstraintLayout rlVoucherCards = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherCards == null) {
        break missingId;
      }

      id = R.id.rlVoucherclick;
      RelativeLayout rlVoucherclick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoucherclick == null) {
        break missingId;
      }

      id = R.id.roktWidget;
      // Cast to the Widget class from the imported SDK package. The layout must instantiate that
      // class under this id, or the cast fails before the null check is reached.
      Widget roktWidget = (Widget) ViewBindings.findChildViewById(rootView, id);
      if (roktWidget == null) {
        break missingId;
      }

      id = R.id.rrCardDetails;
      RelativeLayout rrCardDetails = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrCardDetails == null) {
        break missingId;
      }

      id = R.id.rvSavedCreditCards;
      RecyclerView rvSavedCreditCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCreditCards == null) {
        break missingId;
      }

      id = R.id.rvSavedGiftCards;
      RecyclerView rvSavedGiftCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSavedGiftCards == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageView scanBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.tlDiscountcode;
      TextInputLayout tlDiscountcode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlDiscountcode == null) {
        break missingId;
      }

      id = R.id.tlVoucherPin;
      TextInputLayout tlVoucherPin = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlVoucherPin == null) {
        break missingId;
      }

      id = R.id.tlVouchercode;
      TextInputLayout tlVouchercode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlVouchercode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Cast as AppBarLayout even though the id reads as a toolbar. The cast follows the type the
      // layout declares, not the name.
      AppBarLayout toolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAmntPay;
      TextView tvAmntPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmntPay == null) {
        break missingId;
      }

      id = R.id.tvAmntToPay;
      TextView tvAmntToPay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmntToPay == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountSuccess;
      TextView tvDiscountSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSuccess == null) {
        break missingId;
      }

      id = R.id.tvDiscountText;
      TextView tvDiscountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountText == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvGooglePayment;
      TextView tvGooglePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePayment == null) {
        break missingId;
      }

      id = R.id.tvMAgical;
      TextView tvMAgical = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMAgical == null) {
        break missingId;
      }

      id = R.id.tvMmrCardNo;
      TextView tvMmrCardNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMmrCardNo == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveCards;
      // Cast to RelativeLayout, which is the type its field declares.
      RelativeLayout tvSaveCards = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCards == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvThe;
      // tvThe and tvThee below are two separate ids, each checked independently.
      TextView tvThe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThe == null) {
        break missingId;
      }

      id = R.id.tvThee;
      TextView tvThee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThee == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerTxt;
      TextView tvTimerTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTxt == null) {
        break missingId;
      }

      id = R.id.tvVoucherNotes;
      TextView tvVoucherNotes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNotes == null) {
        break missingId;
      }

      id = R.id.tvVoucherText;
      TextView tvVoucherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherText == null) {
        break missingId;
      }

      id = R.id.tvrefund;
      TextView tvrefund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvrefund == null) {
        break missingId;
      }

      id = R.id.view6;
      // No cast is applied here, which matches the field's bare View type.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewpagerDate;
      // The last required lookup. Reaching the return below means every id in the chain resolved
      // to a non-null view of the cast type.
      ViewPager viewpagerDate = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all child lookups have succeeded, not before. The arguments
      // follow the constructor's parameter order exactly. The lookups whose views are not passed
      // on served only as presence checks.
      return new PaymentScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          DiscountDetails, SavedGiftcardDetails, SwipeApply, VoucherDetails, btAddDiscountCard,
          btAddGiftCard, btPay, cardDetails, cbNewCreditCard, cbNewGiftCard, cbSave, cbTerms,
          clAddGiftCard, editCard, editPin, etAVS, etCvv, etDiscountcode, etExpiry, etFirstName,
          etGiftcard, etLName, etVouchercode, etVoucherpin, binding_googlePayButton, inputAVS,
          inputCardNo, inputCvv, inputExpiry, inputFname, inputLName, inputPin, ipGiftcard,
          ivCardImg, ivDetail, ivDiscountDropDown, ivDownArrow, ivDropDown, ivDropdown,
          ivGDropDown, ivMDropDown, ivVoucherDropDown, ivVoucherInfo, llCreditCardDetails,
          llCreditPayment, llDiscount, llDiscountSuccess, llGiftCard, llGooglePay, llGooglePayment,
          llMagical, llMagicalLayout, llMagicalVisible, llOverallLayout, llPaymentType, llSave,
          llSelectpayment, llVoucher, llgiftCardDetail, llsavedCards, llsavedCreditCards,
          nvPaymentscreen, rcvAppliedVouchers, rlDiscountCards, rlLeft, rlRight, rlVoucherclick,
          rvSavedCreditCards, rvSavedGiftCards, tlDiscountcode, tlVoucherPin, tlVouchercode,
          tvAmntToPay, tvAmount, tvDiscountSuccess, tvDiscountText, tvDollar, tvMAgical,
          tvMmrCardNo, tvPrivacy, tvProceed, tvSave, tvSaveCards, tvTerms, tvTimer, tvTimerTxt,
          tvVoucherNotes, tvrefund, view6);
    }
    // Reached only through a break, so id holds the resource that was absent. getResourceName
    // returns the full "package:type/entry" form. For example, if the etCvv lookup returned null,
    // id equals R.id.etCvv and the name ends in "id/etCvv".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as a checked exception, so callers that
    // want to recover must catch that type. The message joins the fixed prefix with the resource
    // name, for example "Missing required view with ID: " followed by the name ending in
    // "id/etCvv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
