/*
 * Reacts to the outcome of the state-list request on the location screen. An instance built with
 * mode 0 treats any change as a failure: it closes the shared progress dialog and shows the
 * internal server error dialog. Any other mode expects a StateListResp. A successful response is
 * saved in preferences under STATE_LIST_KEY, and then the activity continues with the GPS or
 * manual flow according to isGpsFlow, which the click handlers set before the request.
 */
package app.location;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.statelist.StateListResp;
import com.zentenia.marcus.theatres.findlocation.LocationActivity;

public final class StateListObserver implements Observer<Object> {

    public final int mode;
    public final LocationActivity activity;

    public StateListObserver(LocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t2) {
        LocationActivity activity = this.activity;
        switch (mode){

            case 0:
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    // The progress dialog is a shared static and is dismissed only when present
                    // and showing; any error from dismissing is printed, so the error dialog below
                    // still appears.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                String string = activity.getString(R.string.ohinternalservererror);
                // okHandlerA is used on this failure path; the unsuccessful-response paths below
                // use okHandlerB.
                DialogBuilder.create(activity, string, null, OkDismissHandler.okHandlerA).show();
                break;
            default:

                // A null value casts without error; the getSTATUS call then throws inside the
                // later try and ends at the error dialog.
                StateListResp stateListResp = (StateListResp) t2;
                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                try {
                    // A false STATUS saves nothing and shows the error dialog, and neither flow
                    // continues.
                    if (stateListResp.getSTATUS()) {
                        LocationActivity context = activity.context;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The list is stored before the flow continues; if saving throws, neither
                        // flow runs.
                        PrefsHelper.saveStateList(context, stateListResp, AppConstants.STATE_LIST_KEY);
                        if (activity.isGpsFlow) {
                            LocationActivity.proceedWithGpsFlow(activity);
                        } else {
                            activity.proceedWithManualFlow();
                        }
                    } else {
                        String string2 = activity.getString(R.string.ohinternalservererror);
                        DialogBuilder.create(activity, string2, null, OkDismissHandler.okHandlerB).show();
                    }
                } catch (Exception e12) {
                    // Exceptions from saving or continuing are printed, and the error dialog is
                    // shown for them.
                    e12.printStackTrace();
                    String string3 = activity.getString(R.string.ohinternalservererror);
                    DialogBuilder.create(activity, string3, null, OkDismissHandler.okHandlerB).show();
                }
                break;
        }
    }
}
