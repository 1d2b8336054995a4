/*
 * Dispatches clicks on the account screen by an action code fixed at construction. Codes 9 to 16
 * open detail screens, passing cached account data under the "data" extra where there is some.
 * Code 0 asks to sign out, 1 toggles the profile between view and edit mode, 2, 6 and 7 submit
 * through validateAndSubmit with different tags, 3 opens SMS terms, 4 goes back, 5 opens a date
 * picker and 8 shows an image source chooser. Any other code opens the delete-account web view. A
 * screen field that was never set raises UninitializedPropertyAccessException instead of acting.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.Rewards;
import com.zentenia.marcus.theatres.myaccount.PassportActivity;
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.BookingHistory;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GiftCards;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.myaccount.Accts_Preference;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;
import com.zentenia.marcus.theatres.myaccount.MoviesLikeFragment;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zoho.salesiqembed.ZohoSalesIQ;

import app.net.AppHelper;
import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;

public final class MyAccountClickListener implements android.view.View.OnClickListener{
    public final MyAccountScreen screen;

    /**
     * Selects the switch branch; MyAccountSetupRunnable wires codes 9 to 16 to the list rows.
     */
    public final int action;

    public MyAccountClickListener(MyAccountScreen screen, int i){
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view){
        MyAccountScreen accountScreen;
        // Every branch first checks that screen is not null; a null screen makes that check throw
        // before anything is done.
        switch(this.action){
            // Reached for any code not listed below, including negative values and values above
            // 16.
            default:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");


                Intent intent = new Intent(accountScreen.activity, DeleteAccountWebviewActivity.class);
                // The page address passes through RestClient.Companion.withBaseUrlSetting and
                // reaches the web view activity as the "url" extra.
                intent.putExtra("url", RestClient.Companion.withBaseUrlSetting("https://services.cinemaapp.example/deleteaccount"));
                accountScreen.startActivity(intent);
                break;
            case 0:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");

                    // Only builds the confirmation; the handler goes to the dialog as its
                    // listener, so nothing is signed out on this click itself.
                    MyAccountSignOutHandler signOutListener = new MyAccountSignOutHandler(
                            accountScreen, 1);
                    // Like the card delete dialog, this one can't be dismissed by a back press or
                    // an outside touch.
                    DialogBuilder.buildConfirmDialog( accountScreen, "Are you sure you want to Sign out?", null,signOutListener).show().setCancelable(
                            false);
                    return;

            case 1:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // The label text doubles as the mode flag: "Edit Profile" means view mode, so this
                // click opens editing. Any other text, such as the "Close" set below, returns to
                // view mode.
                if (Intrinsics.areEqual(accountScreen.getBinding().tvEditProfile.getText(), "Edit Profile")) {
                    accountScreen.getBinding().profileDetailsLayout.setVisibility(View.GONE);
                    View view_page_list = accountScreen.pageListLayout;
                    // A null field means the layout was never assigned; the Kotlin helper throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (view_page_list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inc_page_list");
                        throw null;
                    }
                    view_page_list.setVisibility(View.GONE);
                    View view_pager_account = accountScreen.profilePager;
                    if (view_pager_account == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vpMyAccount");
                        throw null;
                    }
                    view_pager_account.setVisibility(View.GONE);
                    accountScreen.getBinding().editProfileLayout.setVisibility(View.VISIBLE);
                    MyAccountScreen activity = accountScreen.activity;
                    // The account is refetched when isTokenExpired is true for the access token.
                    // Otherwise the refresh token is tested, and the result is either a refresh
                    // through refreshTokenCallback or a sign-out. The edit form opens in every
                    // branch.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity, AppConstants.accessTokenKey))) {
                        // The request carries the stored user id and two fixed strings; the view
                        // model sends it with the current authorization header.
                        MyAccountReq myAccountReq = new MyAccountReq(PrefsHelper.getPref(accountScreen, "userid"), "5.29", "android");
                        // Without a network nothing is fetched and no progress dialog appears, yet
                        // the edit form below still opens.
                        if (AppHelper.isNetworkAvailable(accountScreen)) {
                            AppHelper.showProgressDialog(accountScreen);
                            accountScreen.getMyAccountVM().getMyAccount(LoginNavigator.getAuthorizationHeader(activity), myAccountReq);
                        }
                    } else {
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity, refreshTokenKey))) {
                            LoginNavigator.refreshToken(activity, new RefreshTokenRequest(PrefsHelper.getPref(activity, refreshTokenKey)), accountScreen.refreshTokenCallback);
                        } else {
                            LoginNavigator.signOut(activity);
                        }
                    }
                    // Renaming the label to "Close" flips the mode flag tested above, so the next
                    // click takes the closing path.
                    accountScreen.getBinding().tvEditProfile.setText("Close");
                    accountScreen.getBinding().editActionsLayout.setVisibility(View.VISIBLE);
                    accountScreen.getBinding().editFieldsLayout.setVisibility(View.VISIBLE);
                    accountScreen.getBinding().viewActionsLayout.setVisibility(View.GONE);
                    // Focus before descendants, so the edit fields can take focus. View mode
                    // blocks descendants, which keeps them unfocusable.
                    accountScreen.getBinding().blockDescendantsLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    return;
                }
                // Closing path: besides calling ZohoSalesIQ.showLauncher(false), it reverses each
                // visibility change of the opening path and restores the "Edit Profile" label.
                ZohoSalesIQ.showLauncher(false);
                accountScreen.getBinding().editProfileLayout.setVisibility(View.GONE);
                accountScreen.getBinding().profileDetailsLayout.setVisibility(View.VISIBLE);
                View view_page_list2 = accountScreen.pageListLayout;
                if (view_page_list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inc_page_list");
                    throw null;
                }
                view_page_list2.setVisibility(View.VISIBLE);
                View view_pager_account2 = accountScreen.profilePager;
                // The page list is already visible if a missing pager throws below.
                if (view_pager_account2 != null) {
                    view_pager_account2.setVisibility(View.VISIBLE);
                    accountScreen.getBinding().tvEditProfile.setText("Edit Profile");
                    accountScreen.getBinding().editActionsLayout.setVisibility(View.GONE);
                    accountScreen.getBinding().editFieldsLayout.setVisibility(View.GONE);
                    accountScreen.getBinding().viewActionsLayout.setVisibility(View.VISIBLE);
                    accountScreen.getBinding().blockDescendantsLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vpMyAccount");
                throw null;
            case 2:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // Cases 6 and 7 use the same entry point; only the tag string differs.
                accountScreen.validateAndSubmit("update");
                return;
            case 3:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                Intent intent2 = new Intent(accountScreen.activity, TermsandConditions.class);
                // The extra's key and value are both "smsTerms".
                intent2.putExtra("smsTerms", "smsTerms");
                accountScreen.startActivity(intent2);
                return;
            case 4:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // Delegates to the screen, so this control behaves like the system back key.
                accountScreen.onBackPressed();
                return;
            case 5:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // The first click seeds the picker from the screen's stored year, month and date
                // fields, which must already be set. It then clears firstLaunch, so later clicks
                // parse the text field instead.
                if (accountScreen.firstLaunch) {
                    String year = accountScreen.year;
                    if (year == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("year");
                        throw null;
                    }
                    String month = accountScreen.month;
                    if (month == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("month");
                        throw null;
                    }
                    String date = accountScreen.date;
                    if (date == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("date");
                        throw null;
                    }
                    accountScreen.showDatePicker(year, month, date);
                    accountScreen.firstLaunch = false;
                    return;
                }
                // Trim the date-of-birth text, then split it on '-'
                String dobText = accountScreen.getBinding().dateOfBirthInput.getText().toString();
                // Manual trim that drops characters with code 32 or lower from both ends. For "
                // 03-14-1990 " (13 chars), start moves to 2 and end to 11, which gives
                // "03-14-1990".
                int end = dobText.length() - 1;
                boolean startFound = false;
                int start = 0;
                while (start <= end) {
                    // Until the first visible character is found the loop tests index start; after
                    // that it tests index end.
                    int comparison = Intrinsics.compare(dobText.charAt(!startFound ? start : end), 32);
                    if (startFound) {
                        if (comparison > 0) {
                            break;
                        }
                        end--;
                    } else if (comparison > 0) {
                        startFound = true;
                    } else {
                        start++;
                    }
                }
                String trimmed = dobText.subSequence(start, end + 1).toString();
                Pattern pattern = Pattern.compile("-");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(trimmed, "input");
                Matcher matcher = pattern.matcher(trimmed);
                List split;
                // Splits on every '-'; text with no dash becomes a one-element list. "03-14-1990"
                // gives ["03", "14", "1990"].
                if (!matcher.find()) {
                    split = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int pieceStart = 0;
                    do {
                        pieces.add(trimmed.subSequence(pieceStart, matcher.start()).toString());
                        pieceStart = matcher.end();
                    } while (matcher.find());
                    pieces.add(trimmed.subSequence(pieceStart, trimmed.length()).toString());
                    split = pieces;
                }
                // Drop trailing empty parts
                List list;
                trimTrailing: {
                    if (!split.isEmpty()) {
                        ListIterator listIterator = split.listIterator(split.size());
                        // Scans back to the last non-empty part and keeps everything up to it, so
                        // ["03", "14", ""] becomes ["03", "14"]. If every part is empty the result
                        // is an empty list.
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                list = CollectionsKt.take((Iterable) split, listIterator.nextIndex() + 1);
                                break trimTrailing;
                            }
                        }
                    }
                    list = CollectionsKt.emptyList();
                }
                String[] dateParts = (String[]) ((Collection) list).toArray(new String[0]);
                // Parts are read as month, day, year, so ["03", "14", "1990"] calls
                // showDatePicker("1990", "03", "14"). Text with fewer than three parts, an empty
                // field included, throws ArrayIndexOutOfBoundsException here.
                String monthPart = dateParts[0];
                String dayPart = dateParts[1];
                String yearPart = dateParts[2];
                accountScreen.showDatePicker(yearPart, monthPart, dayPart);
                return;
            case 6:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                accountScreen.validateAndSubmit("google");
                return;
            case 7:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                accountScreen.validateAndSubmit("facebook");
                return;
            case 8:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");

                // All four builder fields are set before r4.a_2 is made from it; that one instance
                // is shared by the cancel, negative-button, camera and gallery listeners.
                r4.b_2 pickerBuilder = new r4.b_2(accountScreen);
                pickerBuilder.c = true;
                pickerBuilder.f = 1024 * 1024L; // 1MB
                pickerBuilder.d = 1080;
                pickerBuilder.e = 1080;
                r4.a_2 imagePicker = new r4.a_2(pickerBuilder);

                // Inflated without a parent because setView hands the view to the dialog, which
                // hosts it.
                View dialogContentView = LayoutInflater.from(accountScreen).inflate(R.layout.dialog_choose_app, null);

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(accountScreen);
                dialogBuilder.setTitle(R.string.title_choose_image_provider);
                dialogBuilder.setView(dialogContentView);
                u4.b_2 cancelListener = new u4.b_2(imagePicker);
                dialogBuilder.setOnCancelListener(cancelListener);
                dialogBuilder.setNegativeButton(R.string.action_cancel, new u4.c_2(imagePicker, 0));
                j3.c_2 dismissListener = new j3.c_2(null, 1);
                dialogBuilder.setOnDismissListener(dismissListener);
                final AlertDialog dialog = dialogBuilder.create();

                dialog.show();

                // Both rows come from the inflated content view. Each gets a u4.a_2 with the
                // shared picker and the dialog, with index 0 on the camera row and 1 on the
                // gallery row.
                View pickCamera = dialogContentView.findViewById(R.id.lytCameraPick);
                pickCamera.setOnClickListener(new u4.a_2(imagePicker, dialog, 0));

                View pickGallery = dialogContentView.findViewById(R.id.lytGalleryPick);
                pickGallery.setOnClickListener(new u4.a_2(imagePicker, dialog, 1));
                break;

            case 9:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // Cases 9, 11 and 16 start their screens with no extras.
                accountScreen.startActivity(new Intent(accountScreen, MovieFlexFragment.class));
                break;

            case 10:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // Cases 10 and 12 to 15 share one pattern: the cached model goes into the "data"
                // extra, and an unset field throws instead of opening the screen. The intent
                // variable declared in the default branch is reused, which Java allows because
                // case labels share one block scope.
                intent = new Intent(accountScreen, BookingHistoryFragment.class);
                BookingHistory bookingHistory = accountScreen.bookingHistory;
                if (bookingHistory != null) {
                    intent.putExtra("data", bookingHistory);
                    accountScreen.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingHistory");
                    throw null;
                }
            case 11:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                accountScreen.startActivity(new Intent(accountScreen,
                        FoodOrderHistoryFragment.class));
                break;

            case 12:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                intent = new Intent(accountScreen, Rewards.class);
                LoyaltyNo loyaltyNo = accountScreen.loyaltyNo;
                if (loyaltyNo != null) {
                    intent.putExtra("data", loyaltyNo);
                    accountScreen.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loyaltyNo");
                    throw null;
                }
            case 13:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                intent = new Intent(accountScreen, GiftCardsFragment.class);
                GiftCards giftCards = accountScreen.giftCards;
                if (giftCards != null) {
                    intent.putExtra("data", giftCards);
                    accountScreen.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("giftCards");
                    throw null;
                }
            case 14:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                intent = new Intent(accountScreen, MoviesLikeFragment.class);
                ArrayList arrayList = accountScreen.moviesYoumayLike;
                if (arrayList != null) {
                    // The raw ArrayList is passed through the Serializable overload of putExtra.
                    intent.putExtra("data", arrayList);
                    accountScreen.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("moviesYoumayLike");
                    throw null;
                }
            case 15:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                intent = new Intent(accountScreen, Accts_Preference.class);
                Preference preference = accountScreen.preference;
                if (preference != null) {
                    intent.putExtra("data", preference);
                    accountScreen.startActivity(intent);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
            case 16:
                accountScreen = screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                intent = new Intent(accountScreen, PassportActivity.class);
                accountScreen.startActivity(intent);
                break;
        }
    }
}
