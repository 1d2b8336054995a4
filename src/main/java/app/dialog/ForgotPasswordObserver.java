/*
 * Handles the forgot-password response that the screen observes. It first closes any showing
 * progress dialog. On a true status it records a tracking event with the entered email and opens
 * the reset-success screen. Otherwise it shows the server's message in an alert.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;

import com.moengage.core.Properties;
import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.forgotpassword.ForgotPasswordResp;
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordScreen;
import com.zentenia.marcus.theatres.forgotpassword.PasswordResetSuccess;

import java.util.LinkedHashMap;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.MoEngageTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordObserver implements Observer {

    public final ForgotPasswordScreen screen;

    public ForgotPasswordObserver(ForgotPasswordScreen screen) {
        this.screen = screen;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final ForgotPasswordScreen activity = this.screen;
        final ForgotPasswordResp emailResp = (ForgotPasswordResp) obj;
        try {
            // Dismissal errors are caught on their own, so the response is still handled even if
            // closing the dialog fails.
            final Dialog instance = ProgressDialogHolder.dialog;
            if (instance != null && instance.isShowing()) {
                final Dialog instance2 = ProgressDialogHolder.dialog;
                Intrinsics.checkNotNull(instance2);
                instance2.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null response throws here and is caught below, so nothing is shown to the user.
            Intrinsics.checkNotNull(emailResp);
            if (emailResp.getSTATUS()) {
                try {
                    final Properties properties = new Properties();
                    properties.a(String.valueOf(activity.getBinding().emailInput.getText()), "Email");
                    new LinkedHashMap<>();
                    new LinkedHashMap<>();
                    new LinkedHashMap<>();
                    // Tracking and navigation share one try block, so if tracking throws, the
                    // success screen is not opened.
                    MoEngageTracker.trackEvent(properties, "Forgot password");
                    activity.startActivity(new Intent(activity, PasswordResetSuccess.class));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                // The message comes from the response's DATA; if DATA is null, the outer catch
                // swallows the failure and no dialog appears.
                DialogBuilder.create(activity, emailResp.getDATA().getMessage(), null, AlertClickHandler.okFallbackAction).show();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
