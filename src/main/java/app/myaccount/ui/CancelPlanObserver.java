/*
 * Receives the results of the subscription-cancel flow on the cancel screen, with observerType
 * choosing how the value is cast and handled: 0 a cancellation response, 1 an error message,
 * anything else a subscription summary. Every branch first dismisses the shared progress dialog
 * held in ProgressDialogHolder, catching and printing any exception so a failed dismissal does not
 * stop the rest. A successful response records a timestamp and shows a full-screen confirmation.
 * The summary branch saves the summary and closes the activity.
 */
package app.myaccount.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCaccelRes;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary;
import com.zentenia.marcus.theatres.myaccount.MovieFlexCancelPlanActivity;

import dialogs.DialogBuilder;
import app.clicks2.ClickDispatcher;
import progress.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class CancelPlanObserver implements Observer {
    /**
     * Must match the LiveData this observer is attached to, because onChanged casts the value by
     * this type; a mismatch throws ClassCastException.
     */
    public final int observerType;
    public final MovieFlexCancelPlanActivity activity;

    public CancelPlanObserver(MovieFlexCancelPlanActivity activity, int observerType) {
        this.observerType = observerType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        int observerType = this.observerType;
        MovieFlexCancelPlanActivity activity = this.activity;
        switch (observerType) {
            case 0:
                {
                    // Result of the cancellation request
                    SubscriptionCaccelRes it = (SubscriptionCaccelRes) o;
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A null response throws here, after the progress dialog has already been
                    // dismissed.
                    Intrinsics.checkNotNull(it);
                    // Success means the code string equals "200" exactly; any other code, such as
                    // "201" or a null code, shows the server's message in an alert instead.
                    if (Intrinsics.areEqual(it.getCode(), "200")) {
                        String key = AppConstants.subscriptionSuccessKey;
                        // Saved as the current epoch time in milliseconds, written as decimal
                        // text.
                        String now = String.valueOf(System.currentTimeMillis());
                        PrefsHelper.putPref(activity.getContext(), key, now);
                        Dialog dialog1 = new Dialog(activity.getContext());
                        dialog1.setContentView(R.layout.subscription_success);
                        Window window = dialog1.getWindow();
                        Intrinsics.checkNotNull(window);
                        // The success dialog fills the screen over a
                        // transparent background.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        Window window1 = dialog1.getWindow();
                        Intrinsics.checkNotNull(window1);
                        window1.setBackgroundDrawableResource(R.color.transparent);
                        // Back and outside taps cannot close the dialog; the only action set up
                        // here is the yes button, whose ClickDispatcher (action 10) receives both
                        // the activity and this dialog.
                        dialog1.setCancelable(false);
                        View yesButton = dialog1.findViewById(R.id.btnYes);
                        Intrinsics.checkNotNullExpressionValue(yesButton, "findViewById(...)");
                        ((Button) yesButton).setOnClickListener(new ClickDispatcher(10, activity, dialog1));
                        dialog1.show();
                    } else {
                        // DialogActions.okAlertFirst supplies the alert's button handling, and the
                        // activity stays open.
                        DialogBuilder.alert(activity, it.getMessage(), null, DialogActions.okAlertFirst).show();
                    }
                    return;
                }
            case 1:
                {
                    // Error message from the request
                    String message = (String) o;
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Only the exact text "USER_NOT_FOUND" is handled specially: four subscription
                    // preference entries are set to empty strings and no alert is shown. Any other
                    // message is shown as is, and a null message throws at the check below.
                    if (!Intrinsics.areEqual(message, "USER_NOT_FOUND")) {
                        Intrinsics.checkNotNull(message);
                        DialogBuilder.alert(activity, message, null, DialogActions.okAlertFirst).show();
                    } else {
                        String userKey = AppConstants.subscriptionUserKey;
                        PrefsHelper.putPref(activity.getContext(), userKey, "");
                        String accountKey = AppConstants.subscriptionAccountKey;
                        PrefsHelper.putPref(activity.getContext(), accountKey, "");
                        String profileKey = AppConstants.subscriptionProfileKey;
                        PrefsHelper.putPref(activity.getContext(), profileKey, "");
                        String memberKey = AppConstants.subscriptionMemberKey;
                        PrefsHelper.putPref(activity.getContext(), memberKey, "");
                    }
                    return;
                }
            default:
                {
                    // Updated subscription summary
                    SubscriptionSummary summary = (SubscriptionSummary) o;
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog1 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog1);
                            dialog1.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String summaryKey = AppConstants.subscriptionSummaryKey;
                    Intrinsics.checkNotNull(summary);
                    // The summary is saved before the activity finishes, so it is already stored
                    // when the screen closes.
                    PrefsHelper.putObject(activity.getContext(), summary, summaryKey);
                    activity.finish();
                    return;
                }
        }
    }
}
