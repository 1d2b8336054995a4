package app.fnb;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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

public final class PaymentClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentScreen_Fnb screen;

    public PaymentClickListener(PaymentScreen_Fnb screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    private final void showRewardsPopup() {
        int code = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
        PaymentScreen_Fnb screen = this.screen;
        sp.a_2.l(screen, "this$0");
        PaymentScreen_Fnb context = screen.context;
        if (context == null) {
            sp.a_2.j0("context");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rewards_popup_layout);
        Window layoutWindow = dialog.getWindow();
        sp.a_2.i(layoutWindow);
        layoutWindow.setLayout(-1, -2);
        Window gravityWindow = dialog.getWindow();
        sp.a_2.i(gravityWindow);
        gravityWindow.setGravity(48);
        Window backgroundWindow = dialog.getWindow();
        sp.a_2.i(backgroundWindow);
        backgroundWindow.setBackgroundDrawable(new ColorDrawable(-16777216));

        PaymentScreen_Fnb context2 = screen.context;
        if (context2 == null) {
            sp.a_2.j0("context");
            throw null;
        }
        LayoutInflater.from(context2);

        View closeIcon = (ImageView) dialog.findViewById(R.id.icClose);
        TextView pointsText = (TextView) dialog.findViewById(R.id.tvPoints);
        TextView rewardsText = (TextView) dialog.findViewById(R.id.tvRewards);

        pointsText.setText(screen.rewardPoints);
        rewardsText.setText(screen.getBinding().tvRewardsValue.getText().toString());

        closeIcon.setOnClickListener(new CancelClickListener(dialog, 10));
        dialog.show();
    }

    private final void toggleSavedCards() {
        int code = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
        PaymentScreen_Fnb screen = this.screen;
        sp.a_2.l(screen, "this$0");
        String amount = screen.getBinding().tvTotalAmount.getText().toString();
        if (sp.a_2.c(amount, "$0.00")) {
            if (!screen.isPromoCodeApplied || !sp.a_2.c(amount, "$0.00")) {
                String string = screen.getString(R.string.cancel_payment_method);
                sp.a_2.k(string, "getString(...)");
                u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder11).d();
            }
        } else {
            if (!screen.isPromoCodeApplied) {
                View discountDetails = screen.discountDetailsLayout;
                if (discountDetails == null) {
                    sp.a_2.j0("DiscountDetails");
                    throw null;
                }
                discountDetails.setVisibility(8);
            }
            boolean wasSelected = screen.isGiftCardSelected;
            ArrayList savedCards = screen.savedCardsList;
            if (wasSelected) {
                screen.isGiftCardSelected = false;
                ImageView dropDownView = screen.dropDownIcon;
                if (dropDownView == null) {
                    sp.a_2.j0("ivDropDown");
                    throw null;
                }
                dropDownView.setImageResource(R.drawable.downarrow);

                View cardDetailsView = screen.cardDetailsLayout;
                if (cardDetailsView == null) {
                    sp.a_2.j0("cardDetails");
                    throw null;
                }
                cardDetailsView.setVisibility(8);

                screen.getLlsavedCreditCards().setVisibility(8);
                screen.isGiftCardApplied = false;
                screen.paymentMode = 0;
                int count = savedCards.size();
                for (int position = 0; position < count; position++) {
                    ((SavedCard) savedCards.get(position)).setSelectFlag(false);
                }
                screen.hasSavedCard = false;
                screen.getLlCreditCardDetails().setVisibility(8);
                screen.getCbNewCreditCard().setChecked(false);
                screen.isCardExpanded = false;
            } else {
                screen.isGiftCardSelected = true;
                PushHelper.logDebug("savedCardsList.size", String.valueOf(savedCards.size()));
                if (savedCards.size() > 0) {
                    screen.getLlsavedCreditCards().setVisibility(0);
                } else {
                    screen.getLlsavedCreditCards().setVisibility(8);
                    screen.paymentMode = 1;
                    screen.getLlCreditCardDetails().setVisibility(0);
                    screen.isCardExpanded = true;
                    screen.hasSavedCard = true;
                    screen.isGiftCardApplied = false;
                    screen.getCbNewCreditCard().setChecked(true);
                }
                screen.getBinding().ivCreditCardArrow.setImageResource(R.drawable.uparrow);
                screen.getBinding().llCreditCard.setVisibility(0);
            }
            if (savedCards != null) {
                for (SavedCard card : ( ArrayList<SavedCard>) savedCards) {
                    card.setSelect(false);
                }
            }
            try {
                androidx.recyclerview.widget.o0_2 adapter = screen.savedCardAdapter;
                if (adapter == null) {
                    sp.a_2.j0("dataAdapterSavedcards");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final void submitCardPayment() {
        int code = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
        PaymentScreen_Fnb screen = this.screen;
        sp.a_2.l(screen, "this$0");
        if (sp.a_2.c(screen.getBinding().tvTotalAmount.getText().toString(), "$0.00")) {
            if (!screen.isLoyaltyApplied) {
                String string = screen.getString(R.string.accept_terms_condition);
                sp.a_2.k(string, "getString(...)");
                u3.j_2.g(screen, string, null, AlertOkAction.action3).d();
            } else {
                screen.Encryptionkey();
            }
        } else if (screen.isGiftCardApplied) {
            if (!screen.isLoyaltyApplied) {
                String string = screen.getString(R.string.accept_terms_condition);
                sp.a_2.k(string, "getString(...)");
                u3.j_2.g(screen, string, null, AlertActionFunction.termsAlertAction).d();
            } else {
                String zipKey = AppConstants.SAVED_ZIP_CODE;
                PaymentScreen_Fnb context = screen.context;
                if (context == null) {
                    sp.a_2.j0("context");
                    throw null;
                }
                if (PrefsHelper.getString(context, zipKey).length() > 0) {
                    PaymentScreen_Fnb context2 = screen.context;
                    if (context2 == null) {
                        sp.a_2.j0("context");
                        throw null;
                    }
                    if (PrefsHelper.getString(context2, zipKey).length() > 0) {
                        String cvvKey = AppConstants.SAVED_CVV;
                        PaymentScreen_Fnb context3 = screen.context;
                        if (context3 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        screen.cvv = PrefsHelper.getString(context3, cvvKey);
                        PaymentScreen_Fnb context4 = screen.context;
                        if (context4 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        screen.zipCode = PrefsHelper.getString(context4, zipKey);
                        screen.Encryptionkey();
                        return;
                    }
                }
                u3.j_2.g(screen, "Please enter Zip Code", null, AlertActionFunction.zipCodeAlertAction).d();
            }
        } else if (screen.hasSavedCard) {
            try {
                String cardNo = screen.getBinding().etExpiryDate.getText().toString();
                int end = cardNo.length() - 1;
                int start = 0;
                int found = 0;

                // Skips characters up to ' ' at both ends of the text
                while (start <= end) {
                    int spaceFlag;
                    if (sp.a_2.o(cardNo.charAt(found == 0 ? start : end), 32) <= 0) {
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

                if (!TextUtils.isEmpty(cardNo.subSequence(start, end + 1).toString())) {
                    // Splits the expiry date "MM/YYYY" into month and year
                    CharSequence sequence = screen.getBinding().etExpiryDate.getText().toString();
                    Pattern pattern = Pattern.compile("/");
                    sp.a_2.k(pattern, "compile(...)");
                    sp.a_2.l(sequence, "input");
                    aq.o_2.p0(0);
                    Matcher matcher = pattern.matcher(sequence);
                    List parts;
                    if (!matcher.find()) {
                        parts = a4.f_2.Z(sequence.toString());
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
                        if (!parts.isEmpty()) {
                            ListIterator iterator = parts.listIterator(parts.size());
                            while (iterator.hasPrevious()) {
                                if (((String) iterator.previous()).length() != 0) {
                                    nonEmpty = hp.n_2.W0((Iterable) parts, iterator.nextIndex() + 1);
                                    break guard;
                                }
                            }
                        }
                        nonEmpty = hp.p_2.p;
                    }
                    String[] monthYear = (String[]) ((Collection) nonEmpty).toArray(new String[0]);
                    screen.expiryMonth = monthYear[0];
                    screen.expiryYear = monthYear[1];
                }

                screen.getBinding().tilCardNumber.setErrorEnabled(false);
                screen.getBinding().tilExpiryDate.setErrorEnabled(false);
                screen.getBinding().tilCvv.setErrorEnabled(false);
                screen.getBinding().tilZipCode.setErrorEnabled(false);
                screen.getBinding().tilFirstName.setErrorEnabled(false);
                screen.getBinding().tilLastName.setErrorEnabled(false);

                CharSequence text = screen.getBinding().etCardNumber.getText();
                sp.a_2.k(text, "getText(...)");

                if (text.length() == 0 && !screen.isCouponActive) {
                    screen.getBinding().tilCardNumber.setErrorEnabled(true);
                    screen.getBinding().tilCardNumber.setError("Please enter Card No");
                    return;
                }

                if (!aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), ".", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "+", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "#", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "-", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "N", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "*", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "(", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), ")", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), "/", false)
                        && !aq.o_2.T(screen.getBinding().etCardNumber.getText().toString(), ",", false)) {

                    CharSequence expiryText = screen.getBinding().etExpiryDate.getText();
                    sp.a_2.k(expiryText, "getText(...)");
                    if (expiryText.length() == 0) {
                        screen.getBinding().tilExpiryDate.setErrorEnabled(true);
                        screen.getBinding().tilExpiryDate.setError("Please enter Expire Date");
                        return;
                    }

                    CharSequence cvvText = screen.getBinding().etCvv.getText();
                    sp.a_2.k(cvvText, "getText(...)");
                    if (cvvText.length() == 0) {
                        screen.getBinding().tilCvv.setErrorEnabled(true);
                        screen.getBinding().tilCvv.setError("Please enter CVV Code");
                        return;
                    }

                    CharSequence zipText = screen.getBinding().etZipCode.getText();
                    sp.a_2.k(zipText, "getText(...)");
                    if (zipText.length() == 0) {
                        screen.getBinding().tilZipCode.setErrorEnabled(true);
                        screen.getBinding().tilZipCode.setError("Please enter Zip Code");
                        return;
                    }

                    CharSequence firstNameText = screen.getBinding().etFirstName.getText();
                    sp.a_2.k(firstNameText, "getText(...)");
                    if (firstNameText.length() == 0) {
                        screen.getBinding().tilFirstName.setErrorEnabled(true);
                        screen.getBinding().tilFirstName.setError(screen.getString(R.string.str_first_name));
                        return;
                    }

                    CharSequence lastNameText = screen.getBinding().etLastName.getText();
                    sp.a_2.k(lastNameText, "getText(...)");
                    if (lastNameText.length() == 0) {
                        screen.getBinding().tilLastName.setErrorEnabled(true);
                        screen.getBinding().tilLastName.setError(screen.getString(R.string.str_last_name));
                        return;
                    }

                    if (screen.expiryYear.length() < 4) {
                        screen.getBinding().tilExpiryDate.setErrorEnabled(true);
                        screen.getBinding().tilExpiryDate.setError("Please enter valid expire date");
                        return;
                    }

                    try {
                        List cardTypes = screen.cardTypes;
                        if (cardTypes == null) {
                            sp.a_2.j0("cardTypes");
                            throw null;
                        }

                        if (!hp.n_2.C0((Iterable) cardTypes, screen.cardType)) {
                            if (!aq.o_2.u0(screen.getBinding().etCardNumber.getText().toString(), "34", false)
                                    && !aq.o_2.u0(screen.getBinding().etCardNumber.getText().toString(), "37", false)) {
                                String string = screen.getString(R.string.cardtype_not_allowed);
                                sp.a_2.k(string, "getString(...)");
                                u3.j_2.g(screen, string, null, AlertButtonAction.ALERT_ACTION_29).d();
                            } else {
                                String string = screen.getString(R.string.american_express);
                                sp.a_2.k(string, "getString(...)");
                                u3.j_2.g(screen, string, null, AlertButtonAction.ALERT_ACTION_27).d();
                            }
                        } else if (!screen.isLoyaltyApplied) {
                            String string = screen.getString(R.string.accept_terms_condition);
                            sp.a_2.k(string, "getString(...)");
                            u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder0).d();
                        } else {
                            screen.paymentMode = 1;
                            screen.firstName = screen.getBinding().etFirstName.getText().toString();
                            screen.lastName = screen.getBinding().etLastName.getText().toString();
                            screen.cvv = screen.getBinding().etCvv.getText().toString();
                            screen.zipCode = screen.getBinding().etZipCode.getText().toString();
                            screen.cardNumber = screen.getBinding().etCardNumber.getText().toString();
                            screen.cardTypeText = String.valueOf(screen.cardType);
                            screen.Encryptionkey();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    screen.getBinding().tilCardNumber.setErrorEnabled(true);
                    screen.getBinding().scrollView.scrollTo(0, 0);
                    screen.getBinding().tilCardNumber.setError("Please enter valid Card No");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String string = screen.getString(R.string.select_payment_method);
            sp.a_2.k(string, "getString(...)");
            u3.j_2.g(screen, string, null, AlertOkAction.action5).d();
        }
    }

    @Override
    public final void onClick(View view) {
        int action = index;
        PaymentScreen_Fnb screen = this.screen;
        switch (action) {
            case 0:
                showRewardsPopup();
                return;
            case 1: {
                int code = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");
                if (sp.a_2.c(screen.getBinding().tvTotalAmount.getText().toString(), "$0.00")) {
                    screen.getCbNewCreditCard().setChecked(false);
                    String string = screen.getString(R.string.cancel_payment_method);
                    sp.a_2.k(string, "getString(...)");
                    u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder10).d();
                } else {
                    if (!screen.isPromoCodeApplied) {
                        View discountDetails = screen.discountDetailsLayout;
                        if (discountDetails == null) {
                            sp.a_2.j0("DiscountDetails");
                            throw null;
                        }
                        discountDetails.setVisibility(8);
                    }
                    ArrayList savedCards = screen.savedCardsList;
                    int count = savedCards.size();
                    for (int i = 0; i < count; i++) {
                        ((SavedCard) savedCards.get(i)).setSelectFlag(false);
                    }
                    androidx.recyclerview.widget.o0_2 adapter = screen.savedCardAdapter;
                    if (adapter == null) {
                        sp.a_2.j0("dataAdapterSavedcards");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();

                    if (!screen.isCardExpanded) {
                        screen.paymentMode = 1;
                        screen.getLlCreditCardDetails().setVisibility(0);
                        screen.isCardExpanded = true;
                        screen.hasSavedCard = true;
                        screen.isGiftCardApplied = false;
                        screen.getCbNewCreditCard().setChecked(true);
                    } else {
                        screen.paymentMode = 0;
                        screen.getCbNewCreditCard().setChecked(false);
                        screen.isCardExpanded = false;
                        screen.hasSavedCard = false;
                        screen.getLlCreditCardDetails().setVisibility(8);
                    }
                }
                return;
            }
            case 2:
                toggleSavedCards();
                return;
            case 3: {
                int codeOne = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                TextView amountView = screen.amountText;
                if (amountView == null) {
                    sp.a_2.j0("tvAmount");
                    throw null;
                }
                String amount = amountView.getText().toString();

                if (sp.a_2.c(amount, "$0.00")) {
                    if (!screen.isPromoCodeApplied || !sp.a_2.c(amount, "$0.00")) {
                        String string = screen.getString(R.string.cancel_payment_method);
                        sp.a_2.k(string, "getString(...)");
                        u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder12).d();
                    }
                } else {
                    if (!screen.isPromoCodeApplied) {
                        View discountDetails = screen.discountDetailsLayout;
                        if (discountDetails == null) {
                            sp.a_2.j0("DiscountDetails");
                            throw null;
                        }
                        discountDetails.setVisibility(8);
                    }

                    if (!screen.isPaymentInProgress) {
                        screen.getBinding().llGiftCard.setVisibility(0);
                        screen.getBinding().llGiftCardOptions.setVisibility(0);

                        if (screen.giftCardsList.size() > 0) {
                            screen.getBinding().llSavedGiftCards.setVisibility(0);
                            screen.getBinding().llGiftCardOptions.setVisibility(0);
                            screen.getBinding().llNewGiftCard.setVisibility(8);
                            screen.getBinding().cbNewGiftCard.setChecked(false);
                            screen.isSavedCardsVisible = false;
                        } else {
                            screen.getBinding().llSavedGiftCards.setVisibility(8);
                            screen.getBinding().llNewGiftCard.setVisibility(0);
                            screen.isSavedCardsVisible = true;
                            screen.getBinding().cbNewGiftCard.setChecked(true);
                        }

                        screen.isPaymentInProgress = true;
                        screen.getBinding().ivGiftCardArrow.setImageResource(R.drawable.uparrow);
                    } else {
                        screen.getBinding().llGiftCard.setVisibility(8);
                        screen.getBinding().llGiftCardOptions.setVisibility(8);
                        screen.isPaymentInProgress = false;
                        screen.getBinding().ivGiftCardArrow.setImageResource(R.drawable.downarrow);
                    }
                }
                return;
            }
            case 4: {
                int codeTwo = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");
                PaymentScreen_Fnb context = screen.context;
                if (context == null) {
                    sp.a_2.j0("context");
                    throw null;
                }

                screen.startActivity(new Intent(context, TermsandConditions.class));
                return;
            }
            case 5: {
                int codeThree = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                screen.emptyStateHelper = new PaymentDateViewModel(screen);
                int year = Calendar.getInstance().get(1);
                int month = Calendar.getInstance().get(2);
                PaymentDateViewModel dateHelper = screen.emptyStateHelper;
                sp.a_2.i(dateHelper);

                dateHelper.setup(screen.currentMonth - 1, screen.currentYear, new PaymentDialogClickListener2(screen, year, month, 0));
                PaymentDateViewModel pckerHelper = screen.emptyStateHelper;
                sp.a_2.i(pckerHelper);
                pckerHelper.show();
                return;
            }
            case 6: {
                int codeFour = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                screen.getBinding().tilGiftCardNumber.setErrorEnabled(false);
                screen.getBinding().tilGiftCardPin.setErrorEnabled(false);

                if (CommonUtils.isEmpty(screen.getBinding().etGiftCardNumber)) {
                    screen.getBinding().tilGiftCardNumber.setErrorEnabled(true);
                    screen.getBinding().tilGiftCardNumber.setError("Please enter Card Number");
                } else if (CommonUtils.isEmpty(screen.getBinding().etGiftCardPin)) {
                    screen.getBinding().tilGiftCardPin.setErrorEnabled(true);
                    screen.getBinding().tilGiftCardPin.setError("Please enter Pin");
                } else {
                    screen.giftCardNumber = screen.getBinding().etGiftCardNumber.getText().toString();
                    screen.giftCardPin = screen.getBinding().etGiftCardPin.getText().toString();
                    screen.giftCardSaveFlag = "1";

                    String appKey = AppConstants.APP_KEY;
                    PaymentScreen_Fnb context = screen.context;
                    if (context == null) {
                        sp.a_2.j0("context");
                        throw null;
                    }

                    if (!aq.o_2.d0(PrefsHelper.getString(context, "userid"))) {
                        PaymentScreen_Fnb context2 = screen.context;
                        if (context2 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        if (PrefsHelper.getString(context2, "userid").length() > 0) {
                            ApiInterface apiClient = ApiHolder.apiClient;
                            String tokenKey = AppConstants.ACCESS_TOKEN;
                            PaymentScreen_Fnb context3 = screen.context;
                            if (context3 == null) {
                                sp.a_2.j0("context");
                                throw null;
                            }

                            if (LoginNavigator.isTokenValid(PrefsHelper.getString(context3, tokenKey))) {
                                String cardId;
                                if (screen.useStoredCard) {
                                    String storedKey = AppConstants.STORED_CARD_ID;
                                    PaymentScreen_Fnb context4 = screen.context;
                                    if (context4 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }

                                    cardId = PrefsHelper.getString(context4, storedKey);
                                } else {
                                    cardId = screen.defaultCardId;
                                }

                                String cardNumber = screen.getBinding().etGiftCardNumber.getText().toString();
                                String pin = screen.getBinding().etGiftCardPin.getText().toString();
                                PaymentScreen_Fnb context5 = screen.context;
                                if (context5 == null) {
                                    sp.a_2.j0("context");
                                    throw null;
                                }

                                String userId = PrefsHelper.getString(context5, "userid");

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
                                    sp.a_2.j0("context");
                                    throw null;
                                }

                                if (AppHelper.isNetworkAvailable(context6)) {
                                    PaymentScreen_Fnb context7 = screen.context;
                                    if (context7 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }

                                    AppHelper.showLoader(context7);
                                    MyAccountVM myAccountVM = screen.getMyAccountVM();
                                    PaymentScreen_Fnb context8 = screen.context;
                                    if (context8 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }

                                    myAccountVM.enrollGiftCard(LoginNavigator.getAuthToken(context8), req);
                                }
                                return;
                            } else {
                                String refreshKey = AppConstants.REFRESH_TOKEN;
                                PaymentScreen_Fnb context9 = screen.context;
                                if (context9 == null) {
                                    sp.a_2.j0("context");
                                    throw null;
                                }

                                if (LoginNavigator.isTokenValid(PrefsHelper.getString(context9, refreshKey))) {
                                    PaymentScreen_Fnb context10 = screen.context;
                                    if (context10 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }

                                    String refreshToken = PrefsHelper.getString(context10, refreshKey);
                                    RefreshTokenRequest request = new RefreshTokenRequest(refreshToken);
                                    PaymentScreen_Fnb context11 = screen.context;
                                    if (context11 != null) {
                                        LoginNavigator.refreshAccessToken(context11, request, screen.networkErrorCallback);
                                        return;
                                    } else {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }
                                } else {
                                    PaymentScreen_Fnb context12 = screen.context;
                                    if (context12 != null) {
                                        LoginNavigator.logout(context12);
                                        return;
                                    } else {
                                        sp.a_2.j0("context");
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
                            sp.a_2.j0("context");
                            throw null;
                        }

                        cardId = PrefsHelper.getString(context13, storedKey);
                    } else {
                        cardId = screen.defaultCardId;
                    }

                    String cardNumber = screen.getBinding().etGiftCardNumber.getText().toString();
                    String pin = screen.getBinding().etGiftCardPin.getText().toString();
                    PaymentScreen_Fnb context14 = screen.context;
                    if (context14 == null) {
                        sp.a_2.j0("context");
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
                        sp.a_2.j0("context");
                        throw null;
                    }

                    if (AppHelper.isNetworkAvailable(context15)) {
                        PaymentScreen_Fnb context16 = screen.context;
                        if (context16 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        AppHelper.showLoader(context16);
                        MyAccountVM myAccountVM = screen.getMyAccountVM();
                        ApiInterface apiClient = ApiHolder.apiClient;
                        PaymentScreen_Fnb context17 = screen.context;
                        if (context17 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        myAccountVM.enrollGiftCard(LoginNavigator.getAuthToken(context17), req);
                    }
                }
                return;
            }
            case 7: {
                int codeFive = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                if (screen.isGiftCardSelected || screen.isPaidWithRewards || screen.isRewardsSelected || screen.isRewardsLinked) {
                    String string = screen.getString(R.string.cancel_payment_method);
                    sp.a_2.k(string, "getString(...)");
                    u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder13).d();
                } else {
                    screen.getBinding().tilPromoCode.setErrorEnabled(false);

                    if (screen.getBinding().etPromoCode.getText().toString().length() == 0) {
                        screen.getBinding().tilPromoCode.setErrorEnabled(true);
                        screen.getBinding().tilPromoCode.setError("Please enter your promo code");
                    } else {
                        String cardId;
                        if (screen.useStoredCard) {
                            String storedKey = AppConstants.STORED_CARD_ID;
                            PaymentScreen_Fnb context18 = screen.context;
                            if (context18 == null) {
                                sp.a_2.j0("context");
                                throw null;
                            }
                            cardId = PrefsHelper.getString(context18, storedKey);
                        } else {
                            cardId = screen.defaultCardId;
                        }

                        String promoText = screen.getBinding().etPromoCode.getText().toString();
                        String userKey = AppConstants.USER_KEY;
                        PaymentScreen_Fnb context19 = screen.context;
                        if (context19 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }
                        String userValue = PrefsHelper.getString(context19, userKey);

                        ApplyDiscountReq req = new ApplyDiscountReq(
                                promoText,
                                userValue,
                                cardId,
                                "android",
                                "5.29"
                        );

                        PaymentScreen_Fnb context20 = screen.context;
                        if (context20 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        if (AppHelper.isNetworkAvailable(context20)) {
                            PaymentScreen_Fnb context21 = screen.context;
                            if (context21 == null) {
                                sp.a_2.j0("context");
                                throw null;
                            }

                            AppHelper.showLoader(context21);
                            ResultApiClients resultApiClients = screen.getMyAccountVM().repository;
                            resultApiClients.getClass();

                            CommonUtils.enqueue(resultApiClients, 16, resultApiClients.apiClient.applyDiscount("Basic BASIC_AUTH_CREDENTIALS", req));
                        }
                    }
                }
                return;
            }
            case 8: {
                int code8 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                try {
                    if (!screen.isRewardsLinked) {
                        if (sp.a_2.c(screen.getBinding().tvTotalAmount.getText().toString(), "$0.00")) {
                            String string = screen.getString(R.string.cancel_payment_method);
                            sp.a_2.k(string, "getString(...)");
                            u3.j_2.g(screen, string, null, DialogClickHandler.alertBuilder14).d();
                        } else {
                            String amountString = screen.getBinding().tvTotalAmount.getText().toString();
                            sp.a_2.l(amountString, "<set-?>");
                            screen.getClass();
                            String amountValue = aq.o_2.o0(amountString, "$", "");
                            screen.getClass();

                            float amountDue = Float.parseFloat(amountValue);
                            float balance = screen.loyaltyBalance;

                            if (amountDue > 0.0F) {
                                if (balance > 0.0F) {
                                    String cardId;
                                    if (screen.useStoredCard) {
                                        String storedKey = AppConstants.STORED_CARD_ID;
                                        PaymentScreen_Fnb context22 = screen.context;
                                        if (context22 == null) {
                                            sp.a_2.j0("context");
                                            throw null;
                                        }
                                        cardId = PrefsHelper.getString(context22, storedKey);
                                    } else {
                                        cardId = screen.defaultCardId;
                                    }

                                    String appKey = AppConstants.APP_KEY;
                                    String cardNo = screen.getPreferencesHelper().getValue(SecurePrefs.cardNoKey).toString();

                                    String promoKey = AppConstants.USER_KEY;
                                    PaymentScreen_Fnb context23 = screen.context;
                                    if (context23 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }
                                    String promoValue = PrefsHelper.getString(context23, promoKey);

                                    PaymentScreen_Fnb context24 = screen.context;
                                    if (context24 == null) {
                                        sp.a_2.j0("context");
                                        throw null;
                                    }
                                    String lastName = PrefsHelper.getString(context24, "reward_lastname");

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
                                        sp.a_2.j0("context");
                                        throw null;
                                    }

                                    if (AppHelper.isNetworkAvailable(context25)) {
                                        PaymentScreen_Fnb context26 = screen.context;
                                        if (context26 == null) {
                                            sp.a_2.j0("context");
                                            throw null;
                                        }

                                        AppHelper.showLoader(context26);
                                        screen.getPaymentVM().getFnbLoyaltycard(req);
                                    }
                                } else {
                                    u3.j_2.g(screen, "Insufficient balance in your rewards", null, AlertOkAction.action1).d();
                                }
                            }
                        }
                    } else {
                        String cardId;
                        if (screen.useStoredCard) {
                            String storedKey = AppConstants.STORED_CARD_ID;
                            PaymentScreen_Fnb context27 = screen.context;
                            if (context27 == null) {
                                sp.a_2.j0("context");
                                throw null;
                            }

                            cardId = PrefsHelper.getString(context27, storedKey);
                        } else {
                            cardId = screen.defaultCardId;
                        }

                        String appKey = AppConstants.APP_KEY;
                        String cardNo = screen.getPreferencesHelper().getValue(SecurePrefs.cardNoKey).toString();

                        String promoKey = AppConstants.USER_KEY;
                        PaymentScreen_Fnb context28 = screen.context;
                        if (context28 == null) {
                            sp.a_2.j0("context");
                            throw null;
                        }

                        String promoValue = PrefsHelper.getString(context28, promoKey);

                        PaymentScreen_Fnb context29 = screen.context;
                        if (context29 == null) {
                            sp.a_2.j0("context");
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
                            sp.a_2.j0("context");
                            throw null;
                        }

                        if (AppHelper.isNetworkAvailable(context30)) {
                            PaymentScreen_Fnb context31 = screen.context;
                            if (context31 == null) {
                                sp.a_2.j0("context");
                                throw null;
                            }

                            AppHelper.showLoader(context31);
                            screen.getPaymentVM().getRemoveFnbLoyaltycard(req);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("payment", "crash");
                }
                return;
            }
            case 9: {
                int code9 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                screen.reviewpopup();
                return;
            }
            case 10:
                submitCardPayment();
                return;
            case 11: {
                int code10 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                screen.reviewpopup();
                return;
            }
            case 12: {
                int code11 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                PaymentScreen_Fnb context12 = screen.context;
                if (context12 == null) {
                    sp.a_2.j0("context");
                    throw null;
                }

                screen.startActivity(new Intent(context12, PrivacyPolicy.class));
                return;
            }
            case 13: {
                int code12 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                PaymentScreen_Fnb context13 = screen.context;
                if (context13 == null) {
                    sp.a_2.j0("context");
                    throw null;
                }

                Intent intent = new Intent(context13, TermsandConditions.class);
                intent.putExtra("refund", "refund");
                screen.startActivity(intent);
                return;
            }
            case 14: {
                int code13 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                String amount = screen.getBinding().tvTotalAmount.getText().toString();
                if (sp.a_2.c(amount, "$0.00")) {
                    if (!screen.isPromoCodeApplied || !sp.a_2.c(amount, "$0.00")) {
                        String string = screen.getString(R.string.cancel_payment_method);
                        sp.a_2.k(string, "getString(...)");
                        u3.j_2.g(screen, string, null, AlertOkAction.action7).d();
                    }
                } else {
                    if (!screen.isPromoCodeApplied) {
                        screen.getBinding().llDiscountDetails.setVisibility(8);
                    }
                    if (screen.isRewardsSelected) {
                        screen.isRewardsSelected = false;
                        screen.getBinding().llRewardsSelection.setVisibility(8);
                        screen.getBinding().ivRewardsSelectionArrow.setImageResource(R.drawable.downarrow);
                    } else {
                        screen.isRewardsSelected = true;
                        screen.getBinding().llRewardsSelection.setVisibility(0);
                        screen.getBinding().ivRewardsSelectionArrow.setImageResource(R.drawable.uparrow);
                    }
                }
                return;
            }
            case 15: {
                int code14 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                if (sp.a_2.c(screen.getBinding().tvTotalAmount.getText().toString(), "$0.00")) {
                    if (screen.isPromoCodeApplied) {
                        u3.j_2.g(screen, screen.promoMessage, null, AlertOkAction.action9).d();
                    } else {
                        String string = screen.getString(R.string.cancel_payment_method);
                        sp.a_2.k(string, "getString(...)");
                        u3.j_2.g(screen, string, null, AlertOkAction.action11).d();
                    }
                } else {
                    if (screen.isPromoCodeApplied) {
                        u3.j_2.g(screen, screen.promoMessage, null, AlertOkAction.action13).d();
                    } else if (screen.isRewardsVisible) {
                        screen.isRewardsVisible = false;
                        screen.getBinding().llRewardsView.setVisibility(8);
                        screen.getBinding().ivRewardsViewArrow.setImageResource(R.drawable.downarrow);
                    } else {
                        screen.isRewardsVisible = true;
                        screen.getBinding().llRewardsView.setVisibility(0);
                        screen.getBinding().ivRewardsViewArrow.setImageResource(R.drawable.uparrow);
                    }
                }
                return;
            }
            case 16: {
                int code15 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                if (!screen.isPromoCodeApplied) {
                    if (screen.isGiftCardSelected || screen.isPaidWithRewards || screen.isRewardsSelected || screen.isRewardsLinked) {
                        if (screen.isRewardsApplied) {
                            u3.j_2.g(screen, screen.promoMessage, null, AlertOkAction.action15).d();
                        } else {
                            String string = screen.getString(R.string.cancel_payment_method);
                            sp.a_2.k(string, "getString(...)");
                            u3.j_2.g(screen, string, null, AlertOkAction.action17).d();
                        }
                    } else if (screen.getBinding().llDiscountDetails.getVisibility() == 8) {
                        screen.getBinding().llDiscountDetails.setVisibility(0);
                        screen.getBinding().ivDiscountArrow.setImageResource(R.drawable.uparrow);
                    } else {
                        screen.getBinding().llDiscountDetails.setVisibility(8);
                        screen.getBinding().ivDiscountArrow.setImageResource(R.drawable.downarrow);
                    }
                }
                return;
            }
            case 17: {
                int code16 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                if (sp.a_2.c(screen.getBinding().tvTotalAmount.getText().toString(), "$0.00")) {
                    String string = screen.getString(R.string.cancel_payment_method);
                    sp.a_2.k(string, "getString(...)");
                    u3.j_2.g(screen, string, null, AlertOkAction.action19).d();
                } else if (!screen.isLoyaltyApplied) {
                    String string = screen.getString(R.string.accept_terms_condition);
                    sp.a_2.k(string, "getString(...)");
                    u3.j_2.g(screen, string, null, AlertOkAction.action21).d();
                } else {
                    String amount = aq.o_2.o0(screen.getBinding().tvTotalAmount.getText().toString(), "$", "");
                    try {
                        Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        Toast.makeText(screen, "Invalid amount", 0).show();
                        return;
                    }

                    s7.m_2 paymentDataRequest = PaymentsUtil.createPaymentDataRequest(PaymentsUtil.createTransaction(amount));
                    s7.p_2 googlePayClient = screen.googlePayClient;
                    if (googlePayClient == null) {
                        sp.a_2.j0("mPaymentsClient");
                        throw null;
                    }

                    o7.v_2 task = googlePayClient.g(paymentDataRequest);
                    sp.a_2.k(task, "loadPaymentData(...)");
                    screen.getClass();

                    s7.b_2.a(screen.GOOGLE_PAY_REQUEST_CODE, screen, task);
                }
                return;
            }
            case 18: {
                int code17 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                try {
                    if (screen.isProcessing) {
                        ArrayList giftCards = screen.giftCardsList;
                        try {
                            int count = giftCards.size();
                            for (int i = 0; i < count; i++) {
                                ((GiftCard) giftCards.get(i)).setSelectFlag(false);
                            }

                            androidx.recyclerview.widget.o0_2 adapter = screen.giftCardsAdapter;
                            if (adapter == null) {
                                sp.a_2.j0("dataGivtCardsAdapter");
                                throw null;
                            }

                            int count2 = giftCards.size();
                            for (int i = 0; i < count2; i++) {
                                if (i == screen.retryCount) {
                                    ((GiftCard) giftCards.get(i)).setBal(screen.giftCardBalance);
                                }
                            }

                            screen.isPaidWithRewards = false;
                            if (screen.isRewardsApplied) {
                                float discount = screen.totalDiscount - screen.giftAmount;
                                screen.totalDiscount = discount;

                                float remaining = Float.parseFloat(screen.totalAmount) - discount;
                                String format = screen.priceFormat.format(Float.valueOf(remaining));

                                screen.getBinding().tvTotalAmount.setText("$" + format);
                            }

                            androidx.recyclerview.widget.o0_2 adapterTwo = screen.giftCardsAdapter;
                            if (adapterTwo == null) {
                                sp.a_2.j0("dataGivtCardsAdapter");
                                throw null;
                            }

                            adapterTwo.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    if (!screen.isSavedCardsVisible) {
                        View savedGiftcardDetails = screen.savedGiftCardLayout;
                        if (savedGiftcardDetails == null) {
                            sp.a_2.j0("SavedGiftcardDetails");
                            throw null;
                        }

                        savedGiftcardDetails.setVisibility(0);
                        screen.isSavedCardsVisible = true;
                        screen.getBinding().cbNewGiftCard.setChecked(true);
                    } else {
                        screen.getBinding().cbNewGiftCard.setChecked(false);
                        screen.isSavedCardsVisible = false;

                        View savedGiftcardDetails = screen.savedGiftCardLayout;
                        if (savedGiftcardDetails == null) {
                            sp.a_2.j0("SavedGiftcardDetails");
                            throw null;
                        }

                        savedGiftcardDetails.setVisibility(8);
                        screen.getBinding().etGiftCardNumber.setText("");
                        screen.getBinding().etGiftCardPin.setText("");
                        screen.giftCardNumber = "";
                        screen.giftCardPin = "";
                        screen.giftCardSaveFlag = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                int code18 = PaymentScreen_Fnb.DEFAULT_PAYMENT_CODE;
                sp.a_2.l(screen, "this$0");

                screen.onBackPressed();
                return;
            }
        }
    }
}
