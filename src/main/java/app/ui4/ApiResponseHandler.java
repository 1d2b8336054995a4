/*
 * Routes the outcome of Retrofit calls by the integer type fixed at construction: type 0 handles a
 * BlockSeatResp, 1 a FoodmenuResp, 2 a LockUnreservedResp, 3 an UpdatePrefResp, and any other type
 * only stores a successful body. Successful data is written to shared preferences through
 * PrefsHelper under AppConstants keys, and then the next screen is opened. Failures and
 * unsuccessful replies show a DialogBuilder dialog whose handler object differs per case. Most
 * branches first close the shared progress dialog held in ProgressDialogHolder.dialog. On the
 * success paths of types 1 and 3 the context is cast to Activity, so there it must be an Activity.
 */
package app.ui4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zentenia.marcus.theatres.MarcusApp;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.blockseat.BlockSeatResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuResp;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Menu;
import com.zentenia.marcus.theatres.api.ApiModels.unreservedbooking.LockUnreservedResp;
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.updatePref.resp.UpdatePrefResp;
import com.zentenia.marcus.theatres.bookingreview.BookingReview;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.utils.MoEngagecustomIdKey;

import app.broadcast.AppStartupTask;
import app.clicks2.CommonUtils;
import app.net.AppHelper;
import engagement.UserAttributes;
import progress.ProgressDialogHolder;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import dialogs.DialogBuilder;
import validation.StringUtils;

import java.util.ArrayList;

public final class ApiResponseHandler<T> implements Callback<T> {

    /**
     * Selects the branch in both callbacks: values 0 to 3 have their own handling, and every other
     * value falls to the default branches.
     */
    public final int type;
    /**
     * Used to build dialogs, read and write preferences and start activities.
     */
    public final Context context;

    @Override
    public final void onFailure(Call call, Throwable t) {
        Context context = this.context;
        switch (type) {
            case 0:
                try {
                    // Closes the shared progress dialog only if one exists and is showing. Any
                    // exception from this is printed and swallowed, so the error dialog below
                    // still appears.
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The text does not depend on the throwable, so every kind of network failure
                // shows the same message.
                DialogBuilder.create(context, "Sorry Could not block your selected seat, Please try Again", null, new DismissDialogHandler(4)).show();
                return;
            // Type 1 (food menus) closes the progress dialog and shows the server error, as its
            // unsuccessful response does.
            case 1:
                AppHelper.dismissProgressDialog();
                DialogBuilder.create(context, context.getString(R.string.ohinternalservererror), null, new DialogActions(6)).show();
                return;
            case 2:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Same wording as type 0, but a different handler object is passed to the dialog.
                DialogBuilder.create(context, "Sorry Could not block your selected seat, Please try Again", null, new DialogActions(2)).show();
                return;
            case 3:
                // These checks throw if call or t is null, before any UI work happens.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The null check fails fast if the resource lookup returned null.
                String string = context.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.create(context, string, null, new DialogActions(4)).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                // Other types only assemble text describing the throwable. No dialog is shown, and
                // the progress dialog is left as it is.
                String message = " throwable error - " + t;
                Intrinsics.checkNotNullParameter(message, "message");

                String str2 = AppConstants.TAG;
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Runs on a completed HTTP exchange. Types 0 to 2 check response.raw().isSuccessful() (a
        // 2xx status) and then the body's STATUS flag, which gives three outcomes: success, a
        // server-reported failure shown with the body's DATA message, or an HTTP failure shown
        // with fixed text.
        int i = this.type;
        Context context = this.context;
        switch (i) {
            case 0:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The body is cast without a type check, so a type 0 handler must be attached to a
                // call whose body is BlockSeatResp. A successful reply with no body fails the null
                // check.
                Intrinsics.checkNotNull(response);
                if (response.raw().isSuccessful()) {
                    Object obj = response.body();
                    Intrinsics.checkNotNull(obj);
                    BlockSeatResp resonseData = (BlockSeatResp) obj;
                    if (resonseData.getSTATUS()) {
                        // Stores the block result and resets the unreserved-lock key to an empty
                        // string.
                        PrefsHelper.saveObject(context, resonseData, AppConstants.BLOCK_SEAT_RESPONSE);
                        PrefsHelper.putString(context, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE, "");
                        // The AppStartupTask with mode 3 runs on the main thread one second (1000
                        // ms) later, not immediately.
                        new Handler(Looper.getMainLooper()).postDelayed(new AppStartupTask(context, 3), 1000L);
                    } else {
                        // When STATUS is false, the server's own message is shown with a handler
                        // that receives the context.
                        DialogBuilder.create(context, resonseData.getDATA().getMessage(), null, new ContextDialogHandler(context, 7)).show();
                    }
                } else {
                    DialogBuilder.create(context, "Sorry Could not block your selected seat, Please try Again", null, new DismissDialogHandler(6)).show();
                }
                return;
            case 1:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intrinsics.checkNotNull(response);
                if (response.raw().isSuccessful()) {
                    Object obj = response.body();
                    Intrinsics.checkNotNull(obj);
                    FoodmenuResp resonseData = (FoodmenuResp) obj;
                    if (resonseData.getSTATUS()) {
                        ArrayList menuList = new ArrayList<>();
                        ArrayList menuitem = new ArrayList<>();
                        ((Menu) resonseData.getDATA().getMenus().get(0)).setViewLine(true);
                        PrefsHelper.saveObject(context, resonseData, AppConstants.foodMenuKey);

                        String menuId = "";
                        int size = resonseData.getDATA().getMenus().size();
                        // Collects every menu id in order, while menuId always ends as the first
                        // menu's id. For menus with ids A, B, C this gives menuList [A, B, C] and
                        // selected id A.
                        for (int i2 = 0; i2 < size; i2++) {
                            menuList.add(((Menu) resonseData.getDATA().getMenus().get(i2)).getMenuId());
                            menuId = ((Menu) resonseData.getDATA().getMenus().get(0)).getMenuId();
                        }

                        String tag = AppConstants.TAG;
                        PrefsHelper.setSelectedMenuId(menuId);

                        // The id list is saved and read back. Then an empty list is stored with
                        // each id as its key, which clears any items previously saved per menu.
                        PrefsHelper.saveList(context, AppConstants.menuListKey, menuList);
                        ArrayList list = (ArrayList) PrefsHelper.getList(context, AppConstants.menuListKey);
                        for (String menuid : (ArrayList<String>) list) {
                            String itemTag = AppConstants.TAG;
                            Intrinsics.checkNotNull(menuid);
                            PrefsHelper.saveObject(context, menuitem, menuid);
                            Log.i("menuitem", menuid);
                        }

                        // Previously selected items are dropped, so the food screen starts from an
                        // empty selection.
                        AppConstants.selectedItems.clear();

                        Intent intent = new Intent(context, FnbHomeActivity.class);
                        context.startActivity(intent);
                        // The current activity is finished unless fnbNavigation matches "back", in
                        // which case it is left running beneath the food screen.
                        if (!StringUtils.equals(AppConstants.fnbNavigation, "back", true))
                            ((Activity) context).finish();
                    } else {
                        // The STATUS-false and HTTP-failure paths both use handler 6, the same as
                        // a type 1 network failure.
                        DialogBuilder.create(context, resonseData.getDATA().getMessage(), null, new DialogActions(6)).show();
                    }
                } else {
                    String internalServerError = context.getString(R.string.ohinternalservererror);
                    Intrinsics.checkNotNullExpressionValue(internalServerError, "getString(...)");
                    DialogBuilder.create(context, internalServerError, null, new DialogActions(6)).show();
                }
                return;
            case 2:
                // Type 2 closes the progress dialog through AppHelper rather than the inline
                // ProgressDialogHolder check used by the other types.
                AppHelper.dismissProgressDialog();

                Intrinsics.checkNotNull(response);
                if (response.raw().isSuccessful()) {
                    Object obj = response.body();
                    Intrinsics.checkNotNull(obj);
                    LockUnreservedResp lockUnreservedResp = (LockUnreservedResp) obj;
                    if (lockUnreservedResp.getSTATUS()) {
                        // On STATUS true the lock result is saved and the progress dialog is
                        // closed again, and only then is BookingReview started. The current
                        // activity is not finished.
                        PrefsHelper.saveObject(context, lockUnreservedResp, AppConstants.KEY_LOCK_UNRESERVED_RESPONSE);

                        Intent intent = new Intent(context, BookingReview.class);

                        AppHelper.dismissProgressDialog();

                        context.startActivity(intent);
                    } else {
                        DialogBuilder.create(context, lockUnreservedResp.getDATA().getMessage(), null, new DialogActions(8)).show();
                    }
                } else {
                    // An HTTP failure here uses handler 14, and its wording differs slightly from
                    // this type's network-failure message.
                    DialogBuilder.create(context, "Sorry Could not block your seat, Please try Again", null, new DialogActions(14)).show();
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog);
                        if (dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type 3 has no STATUS check, so any successful HTTP reply leads to navigation.
                // Even a null body only skips the attribute updates.
                if (response.raw().isSuccessful()) {
                    UpdatePrefResp updatePrefResponse = (UpdatePrefResp) response.body();
                    if (updatePrefResponse != null) {
                        // Each preference list is joined with commas and no limit (-1), so cinemas
                        // [X, Y] become "X,Y". Any exception while sending attributes, such as a
                        // null preference object, is logged and navigation still proceeds.
                        try {
                            DATA data = updatePrefResponse.getDATA();
                            if (data != null) {
                                UserAttributes.setAttribute(MarcusApp.Companion.getAppContext(), String.valueOf(data.getState_code()), String.valueOf(MoEngagecustomIdKey.Preferred_State));
                                UserAttributes.setAttribute(MarcusApp.Companion.getAppContext(), CollectionsKt.joinToString(data.getPreference().getCinemas_name(), ",", "", "", -1, "...", null), String.valueOf(MoEngagecustomIdKey.Preferred_Location_Name));
                                UserAttributes.setAttribute(MarcusApp.Companion.getAppContext(), CollectionsKt.joinToString(data.getPreference().getCinemas(), ",", "", "", -1, "...", null), String.valueOf(MoEngagecustomIdKey.Preferred_Location_Id));
                                UserAttributes.setAttribute(MarcusApp.Companion.getAppContext(), CollectionsKt.joinToString(data.getPreference().getLanguages(), ",", "", "", -1, "...", null), String.valueOf(MoEngagecustomIdKey.Preferred_Language));
                                UserAttributes.setAttribute(MarcusApp.Companion.getAppContext(), CollectionsKt.joinToString(data.getPreference().getGenres(), ",", "", "", -1, "...", null), String.valueOf(MoEngagecustomIdKey.Preferred_Genre));

                                Log.d("MoEngageHelper", "updatePref: " + updatePrefResponse);
                            }
                        } catch (Exception e2) {
                            Log.e("MoEngageHelper", "updatePref: " + e2);
                        }
                    }

                    // The stored preference mode decides the destination. "modify" clears the mode
                    // and returns to the account screen's preference section. Anything else clears
                    // preferenceFlow, opens HomeActivity and finishes this activity with a slide
                    // transition.
                    String m = PrefsHelper.getString(context, AppConstants.preferenceModeKey);
                    if (m.equals("modify")) {
                        PrefsHelper.putString(context, AppConstants.preferenceModeKey, "");
                        PrefsHelper.putString(context, AppConstants.accountSectionKey, "preference");

                        Intent intent2 = new Intent(context, MyAccountScreen.class);
                        intent2.putExtra("modify", true);
                        context.startActivity(intent2);
                        ((Activity) context).finish();
                    } else {
                        AppConstants.preferenceFlow = false;

                        CommonUtils.startActivity(context, HomeActivity.class);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                    }
                } else {
                    // An HTTP failure keeps the user on the current screen and shows the server
                    // error with handler 16.
                    String internalServerError = context.getString(R.string.ohinternalservererror);
                    Intrinsics.checkNotNullExpressionValue(internalServerError, "getString(...)");
                    DialogBuilder.create(context, internalServerError, null, new DialogActions(16)).show();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                // Default types store any successful body as-is under responseKey, replacing the
                // previous value. Unsuccessful replies change nothing.
                if (response.raw().isSuccessful()) {
                    PrefsHelper.saveObject(context, response.body(), AppConstants.responseKey);
                } else {
                    String tag = AppConstants.TAG;
                }
        }
    }

    /**
     * Both fields are final, so one instance always handles a single type with a single context.
     */
    public ApiResponseHandler(Context context, int i) {
        this.type = i;
        this.context = context;
    }
}
