/*
 * Handles two clicks on a preferences screen. Position 0 stores "modify" as the action. It then
 * asks for a location when no longitude is stored, or refreshes the preferences at once. Any other
 * position finishes the screen. The refresh runs through PreferenceRefreshLambda inside
 * runBlocking, so it completes before onClick returns.
 */
package app.myaccount.ui;

import android.view.View;

import com.zentenia.marcus.theatres.myaccount.Accts_Preference;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class PreferenceClickListener implements View.OnClickListener {

    public final int position;
    public final Accts_Preference owner;

    /**
     * mcontext must be assigned before a click; otherwise UninitializedPropertyAccessException is
     * thrown before any preference is read or written.
     */
    private static final void onModifyClicked(Accts_Preference accts_Preference, View view) {
        Intrinsics.checkNotNullParameter(accts_Preference, "this$0");
        Accts_Preference context = accts_Preference.mcontext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }
        String longitude = PrefsHelper.getString(context, "longitude");
        String actionKey = AppConstants.KEY_ACTION;
        Accts_Preference actionContext = accts_Preference.mcontext;
        if (actionContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }
        // The action is written before either branch, so it already reads "modify" when
        // requestLocation or the refresh runs.
        PrefsHelper.putString(actionContext, actionKey, "modify");
        // isBlank treats an empty or whitespace-only longitude as missing.
        if (StringsKt.isBlank(longitude)) {
            accts_Preference.requestLocation();
        } else {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PreferenceRefreshLambda(accts_Preference, null));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static final void onBackClicked(Accts_Preference accts_Preference, View view) {
        Intrinsics.checkNotNullParameter(accts_Preference, "this$0");
        accts_Preference.finish();
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                onModifyClicked(this.owner, view);
                return;
            default:
                onBackClicked(this.owner, view);
                return;
        }
    }

    public PreferenceClickListener(Accts_Preference accts_Preference, int position) {
        this.position = position;
        this.owner = accts_Preference;
    }
}
