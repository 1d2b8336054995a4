/*
 * Handles the clicks on the food and beverage payment screen. onClick chooses one of nineteen
 * numbered actions by the index given at construction, and any other index goes back. The actions
 * open or close the credit card, gift card, rewards, discount and Google Pay sections, check and
 * submit card details, enroll a gift card, apply a promo code, apply or remove a loyalty card, and
 * open the policy screens. All state lives on the PaymentScreen_Fnb instance, so flags set by one
 * click steer later ones. For example, hasSavedCard, which indexes 1 and 2 set, decides whether
 * index 10 checks the new card form.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import dialogs.DialogBuilder;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.tasks.Task;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyDiscountReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ApplyRemoveLoyaltyCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.GiftCard;
import com.zentenia.marcus.theatres.api.ApiModels.paymentcardlist.SavedCard;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb;
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.payment.PaymentsUtil;

import app.clicks2.CommonUtils;
import app.booking.dialogs.CancelClickListener;
import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import app.push.PushHelper;
import app.seatlayout.touch.PaymentDateViewModel;
import app.myaccount.ui.ResultApiClients;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves many views. The index passed at construction picks the action, so a screen can
 * create several instances with different indexes.
 */
public final class PaymentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. For example, 0 is the rewards popup, 2 the credit card section,
     * 10 card submission and 17 Google Pay. Any value outside 0 to 18 falls to the default back
     * action.
     */
    public final int index;
    /**
     * The activity whose views, flags and view models each action reads and changes. The listener
     * keeps no state of its own beyond these two final fields.
     */
    public final PaymentScreen_Fnb screen;

    /**
     * Both values are fixed for the life of the listener, so the action bound to a view cannot
     * change after it is registered.
     */
    public PaymentClickListener(PaymentScreen_Fnb screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    /**
     * Builds a dialog from rewards_popup_layout that spans the screen width, wraps to its content
     * height and is pinned to the top. It then fills the dialog with the loyalty points and the
     * dollar figure the screen already shows.
     */
    private final void showRewardsPopup() {
        PaymentScreen_Fnb screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // throwUninitializedPropertyAccessException throws UninitializedPropertyAccessException
        // when the field is still null. The same guard comes before the reads of context and of
        // several cached view fields in this class.
        PaymentScreen_Fnb context = screen.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rewards_popup_layout);
        Window layoutWindow = dialog.getWindow();
        // checkNotNull throws if the dialog has no window, so the three window settings below
        // never run against null.
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window gravityWindow = dialog.getWindow();
        Intrinsics.checkNotNull(gravityWindow);
        gravityWindow.setGravity(Gravity.TOP);
        Window backgroundWindow = dialog.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(-16777216));

        PaymentScreen_Fnb context2 = screen.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        LayoutInflater.from(context2);

        // The views are looked up in the dialog's own layout, not the screen's, so these ids must
        // exist in rewards_popup_layout.
        View closeIcon = (ImageView) dialog.findViewById(R.id.icClose);
        TextView pointsText = (TextView) dialog.findViewById(R.id.tvPoints);
        TextView rewardsText = (TextView) dialog.findViewById(R.id.tvRewards);

        // The points label shows screen.loyaltyPoints as it is. The rewards label copies
        // tvDollar's current text, so the popup mirrors whatever that view shows at click time and
        // works nothing out itself.
        pointsText.setText(screen.loyaltyPoints);
        rewardsText.setText(screen.getBinding().tvDollar.getText().toString());

        // The close icon gets a CancelClickListener built with this dialog and the value 10.
        closeIcon.setOnClickListener(new CancelClickListener(dialog, 10));
        dialog.show();
    }

    /**
     * Opens or closes the credit card section, using isGiftCardSelected as its open flag. When the
     * section opens and there are no saved cards, the new card form opens at once with its
     * checkbox checked.
     */
    private final void toggleSavedCards() {
        PaymentScreen_Fnb screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        String amount = screen.getBinding().tvAmount.getText().toString();
        if (Intrinsics.areEqual(amount, "$0.00")) {
            // The amount is already $0.00 inside this branch, so the alert shows only when no
            // promo code is applied. With a promo code applied, the click does nothing.
            if (!screen.isPromoCodeApplied || !Intrinsics.areEqual(amount, "$0.00")) {
                String string = screen.getString(R.string.cancel_payment_method);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_23).show();
            }
        } else {
            // Unless a promo code is applied, any real toggle of this section first hides the
            // discount details panel.
            if (!screen.isPromoCodeApplied) {
                View discountDetails = screen.discountDetailsLayout;
                if (discountDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("discountDetailsLayout");
                    throw null;
                }
                discountDetails.setVisibility(View.GONE);
            }
            // wasSelected is read before the flag is flipped. True means the section is open and
            // this click closes it.
            boolean wasSelected = screen.isGiftCardSelected;
            ArrayList savedCards = screen.savedCardItems;
            if (wasSelected) {
                screen.isGiftCardSelected = false;
                ImageView dropDownView = screen.dropDownIcon;
                if (dropDownView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivDropDown");
                    throw null;
                }
                dropDownView.setImageResource(R.drawable.downarrow);

                View cardDetailsView = screen.cardDetailsLayout;
                if (cardDetailsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardDetails");
                    throw null;
                }
                cardDetailsView.setVisibility(View.GONE);

                screen.getLlsavedCreditCards().setVisibility(View.GONE);
                // Closing resets the card state: isGiftCardApplied false, rewardPoints 0, every
                // saved card's select flag cleared, and hasSavedCard and isCardExpanded false. A
                // later submit (index 10) then reaches the select-payment-method alert unless the
                // total is $0.00.
                screen.isGiftCardApplied = false;
                screen.rewardPoints = 0;
                int count = savedCards.size();
                for (int position = 0; position < count; position++) {
                    ((SavedCard) savedCards.get(position)).setSelectFlag(false);
                }
                // hasSavedCard false is what stops submitCardPayment from checking the hidden new
                // card form.
                screen.hasSavedCard = false;
                screen.getLlCreditCardDetails().setVisibility(View.GONE);
                screen.getCbNewCreditCard().setChecked(false);
                screen.isCardExpanded = false;
            } else {
                screen.isGiftCardSelected = true;
                PushHelper.logDebug("savedCardsList.size", String.valueOf(savedCards.size()));
                // With saved cards, the list shows and nothing is picked. With none, the state
                // matches checking "new credit card": rewardPoints 1, the form visible, and
                // isCardExpanded and hasSavedCard true.
                if (savedCards.size() > 0) {
                    screen.getLlsavedCreditCards().setVisibility(View.VISIBLE);
                } else {
                    screen.getLlsavedCreditCards().setVisibility(View.GONE);
                    screen.rewardPoints = 1;
                    screen.getLlCreditCardDetails().setVisibility(View.VISIBLE);
                    screen.isCardExpanded = true;
                    screen.hasSavedCard = true;
                    screen.isGiftCardApplied = false;
                    screen.getCbNewCreditCard().setChecked(true);
                }
                screen.getBinding().ivDropDown.setImageResource(R.drawable.uparrow);
                screen.getBinding().cardDetails.setVisibility(View.VISIBLE);
            }
            // Both branches clear setSelect on every saved card, a second flag apart from the
            // setSelectFlag cleared above. They then refresh the adapter so the list redraws.
            if (savedCards != null) {
                for (SavedCard card : ( ArrayList<SavedCard>) savedCards) {
                    card.setSelect(false);
                }
            }
            // If the adapter is uninitialized, the throw happens inside this try and is only
            // printed. The section state set above stays even when the list cannot redraw.
            try {
                RecyclerView.Adapter adapter = screen.savedCardAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("savedCardAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses how to pay from the current flags, in this order: a zero total, an applied gift
     * card, an open new card form, and otherwise an alert. Each successful path ends in
     * screen.Encryptionkey, which takes no arguments. It relies on the cvv, zipCode and card
     * fields set just before the call.
     */
    private final void submitCardPayment() {
        PaymentScreen_Fnb screen = this.screen;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // A $0.00 total needs no card details. The only gate is isLoyaltyApplied, and when it is
        // false the accept-terms alert shows instead.
        if (Intrinsics.areEqual(screen.getBinding().tvAmount.getText().toString(), "$0.00")) {
            if (!screen.isLoyaltyApplied) {
                String string = screen.getString(R.string.accept_terms_condition);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.alert(screen, string, null, AlertOkAction.action3).show();
            } else {
                screen.Encryptionkey();
            }
        } else if (screen.isGiftCardApplied) {
            if (!screen.isLoyaltyApplied) {
                String string = screen.getString(R.string.accept_terms_condition);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.alert(screen, string, null, AlertActionFunction.okAlertSixth).show();
            } else {
                // The saved zip is tested twice with the same key. Both tests must see a non-empty
                // string before the saved values are used.
                String zipKey = AppConstants.SAVED_ZIP_CODE;
                PaymentScreen_Fnb context = screen.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                if (PrefsHelper.getString(context, zipKey).length() > 0) {
                    PaymentScreen_Fnb context2 = screen.context;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    if (PrefsHelper.getString(context2, zipKey).length() > 0) {
                        String cvvKey = AppConstants.SAVED_CVV;
                        PaymentScreen_Fnb context3 = screen.context;
                        if (context3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        // The saved CVV is copied with no length check, while the zip copied next
                        // is known to be non-empty. The return after Encryptionkey skips the zip
                        // alert.
                        screen.cvv = PrefsHelper.getString(context3, cvvKey);
                        PaymentScreen_Fnb context4 = screen.context;
                        if (context4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        screen.zipCode = PrefsHelper.getString(context4, zipKey);
                        screen.Encryptionkey();
                        return;
                    }
                }
                DialogBuilder.alert(screen, "Please enter Zip Code", null, AlertActionFunction.okAlertSeventh).show();
            }
        } else if (screen.hasSavedCard) {
            try {
                // cardNo holds the expiry field's text. It is trimmed only to test whether an
                // expiry was typed.
                String cardNo = screen.getBinding().etExpiry.getText().toString();
                int end = cardNo.length() - 1;
                int start = 0;
                int found = 0;

                // Skips characters up to ' ' at both ends of the text
                while (start <= end) {
                    int spaceFlag;
                    // A character counts as blank when its code is 32 or less, the same test
                    // Java's String.trim uses. For "  12/2027 " start ends at 2 and end at 8,
                    // which leaves "12/2027".
                    if (Intrinsics.compare(cardNo.charAt(found == 0 ? start : end), 32) <= 0) {
                        spaceFlag = 1;
                    } else {
                        spaceFlag = 0;
                    }
                    if (found == 0) {
                        if (spaceFlag == 0) {
                            found = 1;
                        } else {
                            start++;
                        }
                    } else {
                        if (spaceFlag == 0) {
                            break;
                        }
                        end--;
                    }
                }

                // The split below uses the untrimmed text, so spaces around the slash stay in the
                // month and year strings.
                if (!TextUtils.isEmpty(cardNo.subSequence(start, end + 1).toString())) {
                    // Splits the expiry date "MM/YYYY" into month and year
                    CharSequence sequence = screen.getBinding().etExpiry.getText().toString();
                    Pattern pattern = Pattern.compile("/");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(sequence, "input");
                    // A limit of 0 means no limit, so every slash splits.
                    StringsKt.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(sequence);
                    List parts;
                    // With no slash, the whole text is one part, e.g. "122027" gives ["122027"].
                    // Otherwise each piece between slashes is added, so "12/2027" gives ["12",
                    // "2027"] and "1/2/27" gives three parts.
                    if (!matcher.find()) {
                        parts = CollectionsKt.listOf(sequence.toString());
                    } else {
                        ArrayList splitParts = new ArrayList<>(10);
                        int position = 0;
                        do {
                            splitParts.add(sequence.subSequence(position, matcher.start()).toString());
                            position = matcher.end();
                        } while (matcher.find());
                        splitParts.add(sequence.subSequence(position, sequence.length()).toString());
                        parts = splitParts;
                    }

                    List nonEmpty;
                    guard: {
                        // Scanning from the end drops trailing empty strings. "12/" splits to
                        // ["12", ""] and keeps ["12"], and "/" splits to ["", ""], which becomes
                        // an empty list.
                        if (!parts.isEmpty()) {
                            ListIterator iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (((String) iterator.previous()).length() != 0) {
                                    nonEmpty = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                                    break guard;
                                }
                            }
                        }
                        nonEmpty = CollectionsKt.emptyList();
                    }
                    // Only the first two parts are used, and a third, as from "1/2/27", is
                    // ignored. With fewer than two parts, reading index 1 (or index 0 for an empty
                    // list) throws. The outer catch prints it and the click ends with no field
                    // error.
                    String[] monthYear = (String[]) ((Collection) nonEmpty).toArray(new String[0]);
                    screen.expiryMonth = monthYear[0];
                    screen.expiryYear = monthYear[1];
                }

                // All six error states are cleared first, so after this run only the first failing
                // field, in the order below, shows an error.
                screen.getBinding().inputCardNo.setErrorEnabled(false);
                screen.getBinding().inputExpiry.setErrorEnabled(false);
                screen.getBinding().inputCvv.setErrorEnabled(false);
                screen.getBinding().inputAVS.setErrorEnabled(false);
                screen.getBinding().inputFname.setErrorEnabled(false);
                screen.getBinding().inputLName.setErrorEnabled(false);

                CharSequence text = screen.getBinding().editCard.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");

                // An empty card number passes when isCouponActive is true, and checking goes on to
                // the character test and beyond.
                if (text.length() == 0 && !screen.isCouponActive) {
                    screen.getBinding().inputCardNo.setErrorEnabled(true);
                    screen.getBinding().inputCardNo.setError("Please enter Card No");
                    return;
                }

                // The card number is rejected if it contains any of . + # - N * ( ) / or a comma.
                // For example, "4111-1111" fails, while spaces and other letters pass this test.
                if (!StringsKt.contains(screen.getBinding().editCard.getText().toString(), ".", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "+", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "#", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "-", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "N", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "*", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "(", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), ")", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), "/", false)
                        && !StringsKt.contains(screen.getBinding().editCard.getText().toString(), ",", false)) {

                    // The remaining checks stop at the first empty field, in the order expiry,
                    // CVV, zip, first name, last name. Each sets only its own error and returns.
                    CharSequence expiryText = screen.getBinding().etExpiry.getText();
                    Intrinsics.checkNotNullExpressionValue(expiryText, "getText(...)");
                    if (expiryText.length() == 0) {
                        screen.getBinding().inputExpiry.setErrorEnabled(true);
                        screen.getBinding().inputExpiry.setError("Please enter Expire Date");
                        return;
                    }

                    CharSequence cvvText = screen.getBinding().etCvv.getText();
                    Intrinsics.checkNotNullExpressionValue(cvvText, "getText(...)");
                    if (cvvText.length() == 0) {
                        screen.getBinding().inputCvv.setErrorEnabled(true);
                        screen.getBinding().inputCvv.setError("Please enter CVV Code");
                        return;
                    }

                    CharSequence zipText = screen.getBinding().etAVS.getText();
                    Intrinsics.checkNotNullExpressionValue(zipText, "getText(...)");
                    if (zipText.length() == 0) {
                        screen.getBinding().inputAVS.setErrorEnabled(true);
                        screen.getBinding().inputAVS.setError("Please enter Zip Code");
                        return;
                    }

                    CharSequence firstNameText = screen.getBinding().etFirstName.getText();
                    Intrinsics.checkNotNullExpressionValue(firstNameText, "getText(...)");
                    if (firstNameText.length() == 0) {
                        screen.getBinding().inputFname.setErrorEnabled(true);
                        screen.getBinding().inputFname.setError(screen.getString(R.string.str_first_name));
                        return;
                    }

                    CharSequence lastNameText = screen.getBinding().etLName.getText();
                    Intrinsics.checkNotNullExpressionValue(lastNameText, "getText(...)");
                    if (lastNameText.length() == 0) {
                        screen.getBinding().inputLName.setErrorEnabled(true);
                        screen.getBinding().inputLName.setError(screen.getString(R.string.str_last_name));
                        return;
                    }

                    // expiryYear comes from the split above. "12/27" gives a two-character year
                    // and is rejected, while "12/2027" passes. Only the length is tested, not the
                    // digits or the month.
                    if (screen.expiryYear.length() < 4) {
                        screen.getBinding().inputExpiry.setErrorEnabled(true);
                        screen.getBinding().inputExpiry.setError("Please enter valid expire date");
                        return;
                    }

                    // cardType must be in cardTypes; the screen sets both. If cardTypes is
                    // uninitialized, the throw happens inside this try and is only printed.
                    try {
                        List cardTypes = screen.cardTypes;
                        if (cardTypes == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardTypes");
                            throw null;
                        }

                        if (!CollectionsKt.contains((Iterable) cardTypes, screen.cardType)) {
                            // A card type outside the list gets one of two alerts. A number
                            // starting with 34 or 37 shows the american_express message, and any
                            // other shows cardtype_not_allowed.
                            if (!StringsKt.startsWith(screen.getBinding().editCard.getText().toString(), "34", false)
                                    && !StringsKt.startsWith(screen.getBinding().editCard.getText().toString(), "37", false)) {
                                String string = screen.getString(R.string.cardtype_not_allowed);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                DialogBuilder.alert(screen, string, null, AlertButtonAction.ALERT_ACTION_29).show();
                            } else {
                                String string = screen.getString(R.string.american_express);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                DialogBuilder.alert(screen, string, null, AlertButtonAction.ALERT_ACTION_27).show();
                            }
                        } else if (!screen.isLoyaltyApplied) {
                            String string = screen.getString(R.string.accept_terms_condition);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_1).show();
                        } else {
                            // On success the typed values are copied into the screen fields that
                            // Encryptionkey reads next, and rewardPoints is set to 1.
                            screen.rewardPoints = 1;
                            screen.cardFirstName = screen.getBinding().etFirstName.getText().toString();
                            screen.cardLastName = screen.getBinding().etLName.getText().toString();
                            screen.cvv = screen.getBinding().etCvv.getText().toString();
                            screen.zipCode = screen.getBinding().etAVS.getText().toString();
                            screen.cardNumber = screen.getBinding().editCard.getText().toString();
                            screen.cardTypeText = String.valueOf(screen.cardType);
                            screen.Encryptionkey();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The page scrolls to the top before the error is set, which brings the card
                    // field into view.
                    screen.getBinding().inputCardNo.setErrorEnabled(true);
                    screen.getBinding().nvPaymentscreen.scrollTo(0, 0);
                    screen.getBinding().inputCardNo.setError("Please enter valid Card No");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String string = screen.getString(R.string.select_payment_method);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DialogBuilder.alert(screen, string, null, AlertOkAction.action5).show();
        }
    }

    /**
     * Switches on index. Each case returns after its action, and the clicked view itself is never
     * read.
     */
    @Override
    public final void onClick(View view) {
        int action = index;
        PaymentScreen_Fnb screen = this.screen;
        switch (action) {
            // Index 0 opens the rewards popup.
            case 0:
                showRewardsPopup();
                return;
            // Index 1 opens or closes the "new credit card" form. A $0.00 total instead unchecks
            // the box and shows the cancel-payment-method alert.
            case 1: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                if (Intrinsics.areEqual(screen.getBinding().tvAmount.getText().toString(), "$0.00")) {
                    screen.getCbNewCreditCard().setChecked(false);
                    String string = screen.getString(R.string.cancel_payment_method);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_21).show();
                } else {
                    // Before the form toggles, the discount panel is hidden unless a promo code is
                    // applied.
                    if (!screen.isPromoCodeApplied) {
                        View discountDetails = screen.discountDetailsLayout;
                        if (discountDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("discountDetailsLayout");
                            throw null;
                        }
                        discountDetails.setVisibility(View.GONE);
                    }
                    // Every saved card's select flag is cleared and the list redraws, so no saved
                    // card stays selected while the form changes. An uninitialized adapter throws
                    // here, uncaught.
                    ArrayList savedCards = screen.savedCardItems;
                    int count = savedCards.size();
                    for (int i = 0; i < count; i++) {
                        ((SavedCard) savedCards.get(i)).setSelectFlag(false);
                    }
                    RecyclerView.Adapter adapter = screen.savedCardAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedCardAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();

                    // isCardExpanded tracks the form. Opening sets rewardPoints 1, hasSavedCard
                    // true and isGiftCardApplied false, which sends a later submit through card
                    // checks. Closing sets rewardPoints 0 and hasSavedCard false but leaves
                    // isGiftCardApplied unchanged.
                    if (!screen.isCardExpanded) {
                        screen.rewardPoints = 1;
                        screen.getLlCreditCardDetails().setVisibility(View.VISIBLE);
                        screen.isCardExpanded = true;
                        screen.hasSavedCard = true;
                        screen.isGiftCardApplied = false;
                        screen.getCbNewCreditCard().setChecked(true);
                    } else {
                        screen.rewardPoints = 0;
                        screen.getCbNewCreditCard().setChecked(false);
                        screen.isCardExpanded = false;
                        screen.hasSavedCard = false;
                        screen.getLlCreditCardDetails().setVisibility(View.GONE);
                    }
                }
                return;
            }
            // Index 2 opens or closes the whole credit card section.
            case 2:
                toggleSavedCards();
                return;
            // Index 3 opens or closes the gift card section, with isPaymentInProgress as its open
            // flag.
            case 3: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                TextView amountView = screen.amountText;
                if (amountView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvAmount");
                    throw null;
                }
                // This case reads the cached amountText field, while the other indexes read
                // tvAmount through the binding. Both are compared with the literal "$0.00".
                String amount = amountView.getText().toString();

                if (Intrinsics.areEqual(amount, "$0.00")) {
                    // Here the amount is already $0.00, so the alert shows only when no promo code
                    // is applied. With one applied, the click does nothing.
                    if (!screen.isPromoCodeApplied || !Intrinsics.areEqual(amount, "$0.00")) {
                        String string = screen.getString(R.string.cancel_payment_method);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_25).show();
                    }
                } else {
                    if (!screen.isPromoCodeApplied) {
                        View discountDetails = screen.discountDetailsLayout;
                        if (discountDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("discountDetailsLayout");
                            throw null;
                        }
                        discountDetails.setVisibility(View.GONE);
                    }

                    // Opening shows the add-gift-card area and its detail panel and turns the
                    // arrow up. Closing hides both and turns it down.
                    if (!screen.isPaymentInProgress) {
                        screen.getBinding().clAddGiftCard.setVisibility(View.VISIBLE);
                        screen.getBinding().llgiftCardDetail.setVisibility(View.VISIBLE);

                        // With saved gift cards, the saved list shows and the new card entry
                        // (SavedGiftcardDetails) stays hidden and unchecked. With none, the entry
                        // opens checked. isSavedCardsVisible records which, and index 18 toggles
                        // starting from that value.
                        if (screen.giftCardItems.size() > 0) {
                            screen.getBinding().llsavedCards.setVisibility(View.VISIBLE);
                            screen.getBinding().llgiftCardDetail.setVisibility(View.VISIBLE);
                            screen.getBinding().SavedGiftcardDetails.setVisibility(View.GONE);
                            screen.getBinding().cbNewGiftCard.setChecked(false);
                            screen.isSavedCardsVisible = false;
                        } else {
                            screen.getBinding().llsavedCards.setVisibility(View.GONE);
                            screen.getBinding().SavedGiftcardDetails.setVisibility(View.VISIBLE);
                            screen.isSavedCardsVisible = true;
                            screen.getBinding().cbNewGiftCard.setChecked(true);
                        }

                        screen.isPaymentInProgress = true;
                        screen.getBinding().ivGDropDown.setImageResource(R.drawable.uparrow);
                    } else {
                        screen.getBinding().clAddGiftCard.setVisibility(View.GONE);
                        screen.getBinding().llgiftCardDetail.setVisibility(View.GONE);
                        screen.isPaymentInProgress = false;
                        screen.getBinding().ivGDropDown.setImageResource(R.drawable.downarrow);
                    }
                }
                return;
            }
            // Index 4 opens the terms screen. Index 13 opens the same activity with a "refund"
            // extra.
            case 4: {
                Intrinsics.checkNotNullParameter(screen, "this$0");
                PaymentScreen_Fnb context = screen.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                screen.startActivity(new Intent(context, TermsandConditions.class));
                return;
            }
            // Index 5 opens a month and year picker.
            case 5: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                // Each click replaces any earlier PaymentDateViewModel. The checkNotNull calls
                // guard the field read back from the screen.
                screen.emptyStateHelper = new PaymentDateViewModel(screen);
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int month = Calendar.getInstance().get(Calendar.MONTH);
                PaymentDateViewModel dateHelper = screen.emptyStateHelper;
                Intrinsics.checkNotNull(dateHelper);

                // setup gets currentMonth minus one and currentYear as the start value. The
                // listener gets the present year and month from Calendar, whose MONTH counts from
                // 0 for January, so in March it receives 2.
                dateHelper.setup(screen.currentMonth - 1, screen.currentYear, new PaymentDialogClickListener2(screen, year, month, 0));
                PaymentDateViewModel pckerHelper = screen.emptyStateHelper;
                Intrinsics.checkNotNull(pckerHelper);
                pckerHelper.show();
                return;
            }
            // Index 6 enrolls a gift card from the typed number and PIN.
            case 6: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                screen.getBinding().ipGiftcard.setErrorEnabled(false);
                screen.getBinding().inputPin.setErrorEnabled(false);

                // A true result from CommonUtils.isEditTextValid is treated as a missing entry.
                // The card field is tested before the PIN, and only the first one that fails gets
                // an error.
                if (CommonUtils.isEditTextValid(screen.getBinding().etGiftcard)) {
                    screen.getBinding().ipGiftcard.setErrorEnabled(true);
                    screen.getBinding().ipGiftcard.setError("Please enter Card Number");
                } else if (CommonUtils.isEditTextValid(screen.getBinding().editPin)) {
                    screen.getBinding().inputPin.setErrorEnabled(true);
                    screen.getBinding().inputPin.setError("Please enter Pin");
                } else {
                    // The number, the PIN and the save flag "1" are stored on the screen before
                    // any network check, so they stay set even when no request goes out.
                    screen.giftCardNumber = screen.getBinding().etGiftcard.getText().toString();
                    screen.giftCardPin = screen.getBinding().editPin.getText().toString();
                    screen.giftCardSaveFlag = "1";

                    String appKey = AppConstants.APP_KEY;
                    PaymentScreen_Fnb context = screen.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }

                    // A blank user id skips the token block and reaches the request below, which
                    // is built with that id. For a stored id, the token state picks the route.
                    if (!StringsKt.isBlank(PrefsHelper.getString(context, "userid"))) {
                        PaymentScreen_Fnb context2 = screen.context;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        if (PrefsHelper.getString(context2, "userid").length() > 0) {
                            ApiInterface apiClient = ApiHolder.apiClient;
                            String tokenKey = AppConstants.ACCESS_TOKEN;
                            PaymentScreen_Fnb context3 = screen.context;
                            if (context3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }

                            // LoginNavigator.isTokenExpired on the stored access token picks the
                            // route. A true result builds and sends the enrollment, and a false
                            // result moves on to the refresh token.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context3, tokenKey))) {
                                String cardId;
                                // The order reference is the id stored under STORED_CARD_ID when
                                // useStoredCard is set, otherwise screen.orderId. Indexes 7 and 8
                                // make the same choice.
                                if (screen.useStoredCard) {
                                    String storedKey = AppConstants.STORED_CARD_ID;
                                    PaymentScreen_Fnb context4 = screen.context;
                                    if (context4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }

                                    cardId = PrefsHelper.getString(context4, storedKey);
                                } else {
                                    cardId = screen.orderId;
                                }

                                String cardNumber = screen.getBinding().etGiftcard.getText().toString();
                                String pin = screen.getBinding().editPin.getText().toString();
                                PaymentScreen_Fnb context5 = screen.context;
                                if (context5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }

                                String userId = PrefsHelper.getString(context5, "userid");

                                // Request fields in order: card number, PIN, user id, the chosen
                                // order reference, the literal "5.29" and "android".
                                EnrollGiftCardReq req = new EnrollGiftCardReq(
                                        cardNumber,
                                        pin,
                                        userId,
                                        cardId,
                                        "5.29",
                                        "android"
                                );

                                PaymentScreen_Fnb context6 = screen.context;
                                if (context6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }

                                // Without a network the click ends with no message, no progress
                                // dialog and no request. With a network, the progress dialog opens
                                // and enrollGiftCard gets the authorization header and the
                                // request.
                                if (AppHelper.isNetworkAvailable(context6)) {
                                    PaymentScreen_Fnb context7 = screen.context;
                                    if (context7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }

                                    AppHelper.showProgressDialog(context7);
                                    MyAccountVM myAccountVM = screen.getMyAccountVM();
                                    PaymentScreen_Fnb context8 = screen.context;
                                    if (context8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }

                                    myAccountVM.enrollGiftCard(LoginNavigator.getAuthorizationHeader(context8), req);
                                }
                                return;
                            } else {
                                String refreshKey = AppConstants.REFRESH_TOKEN;
                                PaymentScreen_Fnb context9 = screen.context;
                                if (context9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }

                                // If isTokenExpired is true for the refresh token, a refresh is
                                // asked for with screen.networkErrorCallback, and no enrollment is
                                // sent on this click. Otherwise the user is signed out.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(context9, refreshKey))) {
                                    PaymentScreen_Fnb context10 = screen.context;
                                    if (context10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }

                                    String refreshToken = PrefsHelper.getString(context10, refreshKey);
                                    RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
                                    PaymentScreen_Fnb context11 = screen.context;
                                    if (context11 != null) {
                                        LoginNavigator.refreshToken(context11, request, screen.networkErrorCallback);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                } else {
                                    PaymentScreen_Fnb context12 = screen.context;
                                    if (context12 != null) {
                                        LoginNavigator.signOut(context12);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when no user id is stored
                    String cardId;
                    if (screen.useStoredCard) {
                        String storedKey = AppConstants.STORED_CARD_ID;
                        PaymentScreen_Fnb context13 = screen.context;
                        if (context13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        cardId = PrefsHelper.getString(context13, storedKey);
                    } else {
                        cardId = screen.orderId;
                    }

                    String cardNumber = screen.getBinding().etGiftcard.getText().toString();
                    String pin = screen.getBinding().editPin.getText().toString();
                    PaymentScreen_Fnb context14 = screen.context;
                    if (context14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }

                    String userId = PrefsHelper.getString(context14, "userid");

                    EnrollGiftCardReq req = new EnrollGiftCardReq(
                            cardNumber,
                            pin,
                            userId,
                            cardId,
                            "5.29",
                            "android"
                    );

                    PaymentScreen_Fnb context15 = screen.context;
                    if (context15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }

                    // The same network gate as above: with no network, nothing is sent, though the
                    // number, PIN and flag on the screen are already set.
                    if (AppHelper.isNetworkAvailable(context15)) {
                        PaymentScreen_Fnb context16 = screen.context;
                        if (context16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        AppHelper.showProgressDialog(context16);
                        MyAccountVM myAccountVM = screen.getMyAccountVM();
                        ApiInterface apiClient = ApiHolder.apiClient;
                        PaymentScreen_Fnb context17 = screen.context;
                        if (context17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        myAccountVM.enrollGiftCard(LoginNavigator.getAuthorizationHeader(context17), req);
                    }
                }
                return;
            }
            // Index 7 applies the typed promo code.
            case 7: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                // A promo code cannot be combined with another payment method. If a gift card,
                // rewards, the isRewardsSelected section or a linked loyalty card is active, only
                // the cancel-payment-method alert appears.
                if (screen.isGiftCardSelected || screen.isPaidWithRewards || screen.isRewardsSelected || screen.isRewardsLinked) {
                    String string = screen.getString(R.string.cancel_payment_method);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_27).show();
                } else {
                    screen.getBinding().tlDiscountcode.setErrorEnabled(false);

                    // An empty code field shows the inline error and sends nothing.
                    if (screen.getBinding().etDiscountcode.getText().toString().length() == 0) {
                        screen.getBinding().tlDiscountcode.setErrorEnabled(true);
                        screen.getBinding().tlDiscountcode.setError("Please enter your promo code");
                    } else {
                        String cardId;
                        if (screen.useStoredCard) {
                            String storedKey = AppConstants.STORED_CARD_ID;
                            PaymentScreen_Fnb context18 = screen.context;
                            if (context18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            cardId = PrefsHelper.getString(context18, storedKey);
                        } else {
                            cardId = screen.orderId;
                        }

                        String promoText = screen.getBinding().etDiscountcode.getText().toString();
                        String userKey = AppConstants.USER_KEY;
                        PaymentScreen_Fnb context19 = screen.context;
                        if (context19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The user value comes from preferences under USER_KEY; index 8 reads the
                        // same key.
                        String userValue = PrefsHelper.getString(context19, userKey);

                        // The fields go in a different order from the gift card request: code,
                        // USER_KEY value, order reference, "android", then "5.29".
                        ApplyDiscountReq req = new ApplyDiscountReq(
                                promoText,
                                userValue,
                                cardId,
                                "android",
                                "5.29"
                        );

                        PaymentScreen_Fnb context20 = screen.context;
                        if (context20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        // Without a network nothing happens. With one, the progress dialog opens
                        // before the call is queued.
                        if (AppHelper.isNetworkAvailable(context20)) {
                            PaymentScreen_Fnb context21 = screen.context;
                            if (context21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }

                            AppHelper.showProgressDialog(context21);
                            ResultApiClients resultApiClients = screen.getMyAccountVM().repository;
                            resultApiClients.getClass();

                            // The call goes through the repository's apiClient with a fixed Basic
                            // authorization string, not the user's token. enqueueDispatcher
                            // receives the repository, the number 16 and the call.
                            CommonUtils.enqueueDispatcher(resultApiClients, 16, resultApiClients.apiClient.applyDiscount("Basic BASIC_AUTH_CREDENTIALS", req));
                        }
                    }
                }
                return;
            }
            // Index 8 applies or removes the loyalty card, and isRewardsLinked decides which.
            case 8: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                try {
                    if (!screen.isRewardsLinked) {
                        if (Intrinsics.areEqual(screen.getBinding().tvAmount.getText().toString(), "$0.00")) {
                            String string = screen.getString(R.string.cancel_payment_method);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogBuilder.alert(screen, string, null, DialogClickHandler.OK_ALERT_29).show();
                        } else {
                            String amountString = screen.getBinding().tvAmount.getText().toString();
                            Intrinsics.checkNotNullParameter(amountString, "<set-?>");
                            screen.getClass();
                            // The amount is parsed after "$" is removed, so "$12.50" gives 12.5.
                            // Text that does not parse as a float, such as one containing a comma,
                            // throws NumberFormatException, which the outer catch logs.
                            String amountValue = StringsKt.replace(amountString, "$", "", false);
                            screen.getClass();

                            float amountDue = Float.parseFloat(amountValue);
                            float balance = screen.loyaltyBalance;

                            // Nothing happens when the parsed amount is 0 or less. With a positive
                            // amount, loyaltyBalance must also be above 0, or the
                            // insufficient-balance alert shows. For example, 12.5 with a balance
                            // of 0 alerts, and with 3.2 the apply request goes out.
                            if (amountDue > 0.0F) {
                                if (balance > 0.0F) {
                                    String cardId;
                                    if (screen.useStoredCard) {
                                        String storedKey = AppConstants.STORED_CARD_ID;
                                        PaymentScreen_Fnb context22 = screen.context;
                                        if (context22 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                            throw null;
                                        }
                                        cardId = PrefsHelper.getString(context22, storedKey);
                                    } else {
                                        cardId = screen.orderId;
                                    }

                                    String appKey = AppConstants.APP_KEY;
                                    // The card number comes from the secure preferences under
                                    // cardNoKey. toString throws if getValue returns null, and the
                                    // outer catch absorbs it.
                                    String cardNo = screen.getPreferencesHelper().getValue(SecurePrefs.cardNoKey).toString();

                                    String promoKey = AppConstants.USER_KEY;
                                    PaymentScreen_Fnb context23 = screen.context;
                                    if (context23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    String promoValue = PrefsHelper.getString(context23, promoKey);

                                    PaymentScreen_Fnb context24 = screen.context;
                                    if (context24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }
                                    String lastName = PrefsHelper.getString(context24, "reward_lastname");

                                    // Apply and remove use the same request shape: order
                                    // reference, "android", "5.29", card number, USER_KEY value
                                    // and the stored reward last name.
                                    ApplyRemoveLoyaltyCardReq req = new ApplyRemoveLoyaltyCardReq(
                                            cardId,
                                            "android",
                                            "5.29",
                                            cardNo,
                                            promoValue,
                                            lastName
                                    );

                                    PaymentScreen_Fnb context25 = screen.context;
                                    if (context25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                        throw null;
                                    }

                                    if (AppHelper.isNetworkAvailable(context25)) {
                                        PaymentScreen_Fnb context26 = screen.context;
                                        if (context26 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("context");
                                            throw null;
                                        }

                                        AppHelper.showProgressDialog(context26);
                                        // getFnbLoyaltycard applies the card. The remove branch
                                        // calls getRemoveFnbLoyaltycard with a request built the
                                        // same way.
                                        screen.getPaymentVM().getFnbLoyaltycard(req);
                                    }
                                } else {
                                    // Shown only when the amount is positive and loyaltyBalance is
                                    // 0 or below.
                                    DialogBuilder.alert(screen, "Insufficient balance in your rewards", null, AlertOkAction.action1).show();
                                }
                            }
                        }
                    } else {
                        // A linked card is removed with no amount or balance check.
                        String cardId;
                        if (screen.useStoredCard) {
                            String storedKey = AppConstants.STORED_CARD_ID;
                            PaymentScreen_Fnb context27 = screen.context;
                            if (context27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }

                            cardId = PrefsHelper.getString(context27, storedKey);
                        } else {
                            cardId = screen.orderId;
                        }

                        String appKey = AppConstants.APP_KEY;
                        String cardNo = screen.getPreferencesHelper().getValue(SecurePrefs.cardNoKey).toString();

                        String promoKey = AppConstants.USER_KEY;
                        PaymentScreen_Fnb context28 = screen.context;
                        if (context28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        String promoValue = PrefsHelper.getString(context28, promoKey);

                        PaymentScreen_Fnb context29 = screen.context;
                        if (context29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        String lastName = PrefsHelper.getString(context29, "reward_lastname");

                        ApplyRemoveLoyaltyCardReq req = new ApplyRemoveLoyaltyCardReq(
                                cardId,
                                "android",
                                "5.29",
                                cardNo,
                                promoValue,
                                lastName
                        );

                        PaymentScreen_Fnb context30 = screen.context;
                        if (context30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }

                        if (AppHelper.isNetworkAvailable(context30)) {
                            PaymentScreen_Fnb context31 = screen.context;
                            if (context31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }

                            AppHelper.showProgressDialog(context31);
                            screen.getPaymentVM().getRemoveFnbLoyaltycard(req);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("payment", "crash");
                }
                return;
            }
            // Indexes 9 and 11 both open screen.reviewpopup.
            case 9: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                screen.reviewpopup();
                return;
            }
            // Index 10 submits the payment.
            case 10:
                submitCardPayment();
                return;
            case 11: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                screen.reviewpopup();
                return;
            }
            // Index 12 opens the privacy policy screen.
            case 12: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                PaymentScreen_Fnb context12 = screen.context;
                if (context12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                screen.startActivity(new Intent(context12, PrivacyPolicy.class));
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                PaymentScreen_Fnb context13 = screen.context;
                if (context13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                Intent intent = new Intent(context13, TermsandConditions.class);
                // The "refund" extra is the only difference from index 4.
                intent.putExtra("refund", "refund");
                screen.startActivity(intent);
                return;
            }
            // Index 14 opens or closes llGooglePay, first hiding the discount details unless a
            // promo code is applied.
            case 14: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                String amount = screen.getBinding().tvAmount.getText().toString();
                // As at index 3, inside the $0.00 branch the alert shows only when no promo code
                // is applied.
                if (Intrinsics.areEqual(amount, "$0.00")) {
                    if (!screen.isPromoCodeApplied || !Intrinsics.areEqual(amount, "$0.00")) {
                        String string = screen.getString(R.string.cancel_payment_method);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        DialogBuilder.alert(screen, string, null, AlertOkAction.action7).show();
                    }
                } else {
                    if (!screen.isPromoCodeApplied) {
                        screen.getBinding().DiscountDetails.setVisibility(View.GONE);
                    }
                    // isRewardsSelected is the open flag for llGooglePay. It is also one of the
                    // flags that block promo codes at indexes 7 and 16.
                    if (screen.isRewardsSelected) {
                        screen.isRewardsSelected = false;
                        screen.getBinding().llGooglePay.setVisibility(View.GONE);
                        screen.getBinding().ivDropdown.setImageResource(R.drawable.downarrow);
                    } else {
                        screen.isRewardsSelected = true;
                        screen.getBinding().llGooglePay.setVisibility(View.VISIBLE);
                        screen.getBinding().ivDropdown.setImageResource(R.drawable.uparrow);
                    }
                }
                return;
            }
            // Index 15 opens or closes llMagicalLayout, using isRewardsVisible as its open flag.
            // An applied promo code blocks it with promoMessage whatever the total. Without one, a
            // $0.00 total shows the cancel alert instead.
            case 15: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                if (Intrinsics.areEqual(screen.getBinding().tvAmount.getText().toString(), "$0.00")) {
                    if (screen.isPromoCodeApplied) {
                        DialogBuilder.alert(screen, screen.promoMessage, null, AlertOkAction.action9).show();
                    } else {
                        String string = screen.getString(R.string.cancel_payment_method);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        DialogBuilder.alert(screen, string, null, AlertOkAction.action11).show();
                    }
                } else {
                    if (screen.isPromoCodeApplied) {
                        DialogBuilder.alert(screen, screen.promoMessage, null, AlertOkAction.action13).show();
                    } else if (screen.isRewardsVisible) {
                        screen.isRewardsVisible = false;
                        screen.getBinding().llMagicalLayout.setVisibility(View.GONE);
                        screen.getBinding().ivMDropDown.setImageResource(R.drawable.downarrow);
                    } else {
                        screen.isRewardsVisible = true;
                        screen.getBinding().llMagicalLayout.setVisibility(View.VISIBLE);
                        screen.getBinding().ivMDropDown.setImageResource(R.drawable.uparrow);
                    }
                }
                return;
            }
            // Index 16 opens or closes the discount details only while no promo code is applied.
            // Once one is applied, the click does nothing.
            case 16: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                if (!screen.isPromoCodeApplied) {
                    if (screen.isGiftCardSelected || screen.isPaidWithRewards || screen.isRewardsSelected || screen.isRewardsLinked) {
                        // If another payment method is active, the alert shows promoMessage when
                        // isRewardsApplied is true, and otherwise the cancel-payment-method text.
                        if (screen.isRewardsApplied) {
                            DialogBuilder.alert(screen, screen.promoMessage, null, AlertOkAction.action15).show();
                        } else {
                            String string = screen.getString(R.string.cancel_payment_method);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogBuilder.alert(screen, string, null, AlertOkAction.action17).show();
                        }
                    } else if (screen.getBinding().DiscountDetails.getVisibility() == View.GONE) {
                        screen.getBinding().DiscountDetails.setVisibility(View.VISIBLE);
                        screen.getBinding().ivDiscountDropDown.setImageResource(R.drawable.uparrow);
                    } else {
                        screen.getBinding().DiscountDetails.setVisibility(View.GONE);
                        screen.getBinding().ivDiscountDropDown.setImageResource(R.drawable.downarrow);
                    }
                }
                return;
            }
            // Index 17 starts Google Pay for the amount due.
            case 17: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                if (Intrinsics.areEqual(screen.getBinding().tvAmount.getText().toString(), "$0.00")) {
                    String string = screen.getString(R.string.cancel_payment_method);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogBuilder.alert(screen, string, null, AlertOkAction.action19).show();
                } else if (!screen.isLoyaltyApplied) {
                    String string = screen.getString(R.string.accept_terms_condition);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    DialogBuilder.alert(screen, string, null, AlertOkAction.action21).show();
                } else {
                    // The "$" is removed, and Double.parseDouble only checks that the rest parses.
                    // The parsed value is dropped, and the stripped string itself, e.g. "12.50"
                    // from "$12.50", goes to createTransaction.
                    String amount = StringsKt.replace(screen.getBinding().tvAmount.getText().toString(), "$", "", false);
                    try {
                        Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        Toast.makeText(screen, "Invalid amount", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // PaymentsUtil turns the amount string into transaction info and wraps it in a
                    // PaymentDataRequest for the wallet client.
                    PaymentDataRequest paymentDataRequest = PaymentsUtil.createPaymentDataRequest(PaymentsUtil.createTransaction(amount));
                    PaymentsClient googlePayClient = screen.googlePayClient;
                    // googlePayClient must be set up by the screen beforehand. If it is missing,
                    // UninitializedPropertyAccessException is thrown and not caught here.
                    if (googlePayClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPaymentsClient");
                        throw null;
                    }

                    Task task = googlePayClient.loadPaymentData(paymentDataRequest);
                    Intrinsics.checkNotNullExpressionValue(task, "loadPaymentData(...)");
                    screen.getClass();

                    // resolveTask starts the Google Pay flow and sends its outcome to the screen's
                    // onActivityResult under GOOGLE_PAY_REQUEST_CODE, so the payment finishes
                    // there.
                    AutoResolveHelper.resolveTask(task, screen, screen.GOOGLE_PAY_REQUEST_CODE);
                }
                return;
            }
            // Index 18 opens or closes the new gift card entry. When isProcessing is set, it first
            // undoes the gift card in use.
            case 18: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                try {
                    if (screen.isProcessing) {
                        ArrayList giftCards = screen.giftCardItems;
                        try {
                            // Every gift card is unselected. Then the card at position retryCount
                            // gets giftCardBalance back through setBal, and a retryCount outside
                            // the list matches no card.
                            int count = giftCards.size();
                            for (int i = 0; i < count; i++) {
                                ((GiftCard) giftCards.get(i)).setSelectFlag(false);
                            }

                            RecyclerView.Adapter adapter = screen.giftCardAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                                throw null;
                            }

                            int count2 = giftCards.size();
                            for (int i = 0; i < count2; i++) {
                                if (i == screen.retryCount) {
                                    ((GiftCard) giftCards.get(i)).setBal(screen.giftCardBalance);
                                }
                            }

                            // Clearing isPaidWithRewards also lifts one of the blocks on promo
                            // codes at indexes 7 and 16.
                            screen.isPaidWithRewards = false;
                            // With rewards applied, the gift card amount comes back out of the
                            // discount and the total is recomputed. totalDiscount 15 and
                            // giftCardAmount 10 leave 5, and a totalAmount of "40.00" then shows
                            // "$" plus priceFormat of 35.
                            if (screen.isRewardsApplied) {
                                float discount = screen.totalDiscount - screen.giftCardAmount;
                                screen.totalDiscount = discount;

                                float remaining = Float.parseFloat(screen.totalAmount) - discount;
                                String format = screen.priceFormat.format(Float.valueOf(remaining));

                                screen.getBinding().tvAmount.setText("$" + format);
                            }

                            RecyclerView.Adapter adapterTwo = screen.giftCardAdapter;
                            if (adapterTwo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("giftCardAdapter");
                                throw null;
                            }

                            adapterTwo.notifyDataSetChanged();
                        } catch (Exception e) {
                            // A failure in this undo step ends the click before the entry toggle
                            // below. For example, a totalAmount that does not parse leaves the
                            // entry as it was.
                            e.printStackTrace();
                            return;
                        }
                    }

                    // isSavedCardsVisible is the entry's open flag, which index 3 also sets.
                    if (!screen.isSavedCardsVisible) {
                        View savedGiftcardDetails = screen.savedGiftCardLayout;
                        if (savedGiftcardDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("SavedGiftcardDetails");
                            throw null;
                        }

                        savedGiftcardDetails.setVisibility(View.VISIBLE);
                        screen.isSavedCardsVisible = true;
                        screen.getBinding().cbNewGiftCard.setChecked(true);
                    } else {
                        screen.getBinding().cbNewGiftCard.setChecked(false);
                        screen.isSavedCardsVisible = false;

                        View savedGiftcardDetails = screen.savedGiftCardLayout;
                        if (savedGiftcardDetails == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("SavedGiftcardDetails");
                            throw null;
                        }

                        savedGiftcardDetails.setVisibility(View.GONE);
                        screen.getBinding().etGiftcard.setText("");
                        screen.getBinding().editPin.setText("");
                        screen.giftCardNumber = "";
                        screen.giftCardPin = "";
                        screen.giftCardSaveFlag = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any other index, including a negative one, runs onBackPressed on the screen.
            default: {
                Intrinsics.checkNotNullParameter(screen, "this$0");

                screen.onBackPressed();
                return;
            }
        }
    }
}
