/*
 * Exposes three methods, marked with @JavascriptInterface, that the page loaded in
 * MovieFlexWebviewActivity's web view can call. backtohome flags a change, opens the home screen,
 * finishes the web activity and clears page localStorage keys chosen by the activity title.
 * successPaymentBack flags a change and saves the current time in preferences. updatePaymentBack
 * finishes the activity and clears the same title-based keys. All three act on the activity held
 * at construction.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentWebBridge {
    public final MovieFlexWebviewActivity activity;

    /**
     * The context argument is only checked for null and is not kept. Every later call uses the
     * activity's own mcontext.
     */
    public PaymentWebBridge(MovieFlexWebviewActivity movieFlexWebviewActivity, Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.activity = movieFlexWebviewActivity;
    }

    @JavascriptInterface
    public final void backtohome() {
        // The change flag is raised before navigation, so it is already set when the home screen
        // starts.
        AppConstants.movieFlexChanged = true;
        MovieFlexWebviewActivity movieFlexWebviewActivity = this.activity;
        MovieFlexWebviewActivity mcontext = movieFlexWebviewActivity.mcontext;
        if (mcontext != null) {
            movieFlexWebviewActivity.startActivity(new Intent(mcontext, HomeActivity.class));
            AppConstants.movieFlexActive = false;
            // Calling overridePendingTransition right after finish applies the slide animation to
            // this exit.
            movieFlexWebviewActivity.finish();
            movieFlexWebviewActivity.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
            MovieFlexWebviewActivity webviewActivity = movieFlexWebviewActivity;
            // The title picks the keys to clear. "Update Payment Info" removes the access token
            // and subscription id. A title equal to the str_movieflex string removes the email id.
            // Any other title clears nothing.
            String str = webviewActivity.title;
            boolean areEqual = Intrinsics.areEqual(str, "Update Payment Info");
            if (areEqual) {
                // A null callback means the script's return value is ignored.
                webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_accesstoken');", null);
                webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_subscription_id');", null);
                return;
            } else if (Intrinsics.areEqual(str, movieFlexWebviewActivity.getString(R.string.str_movieflex))) {
                webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_emailid');", null);
                return;
            } else {
                return;
            }
        }
        // A null mcontext means the activity's context was never assigned. No navigation happens,
        // and an uninitialised-property exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("mcontext");
        throw null;
    }

    @JavascriptInterface
    public final void successPaymentBack() {
        AppConstants.movieFlexChanged = true;
        String str = AppConstants.paymentTimeKey;
        // The current time in epoch milliseconds is stored as a decimal string under the
        // payment-time key.
        String valueOf = String.valueOf(System.currentTimeMillis());
        MovieFlexWebviewActivity movieFlexWebviewActivity = this.activity;
        MovieFlexWebviewActivity mcontext = movieFlexWebviewActivity.mcontext;
        if (mcontext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
            throw null;
        }
        PrefsHelper.putString(mcontext, str, valueOf);
    }

    @JavascriptInterface
    public final void updatePaymentBack() {
        MovieFlexWebviewActivity movieFlexWebviewActivity = this.activity;
        // Unlike backtohome, this finishes without opening the home screen or touching the shared
        // flags, then clears the same title-selected storage keys.
        movieFlexWebviewActivity.finish();
        MovieFlexWebviewActivity webviewActivity = movieFlexWebviewActivity;
        String str = webviewActivity.title;
        boolean areEqual = Intrinsics.areEqual(str, "Update Payment Info");
        if (areEqual) {
            webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_accesstoken');", null);
            webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_subscription_id');", null);
        } else if (Intrinsics.areEqual(str, movieFlexWebviewActivity.getString(R.string.str_movieflex))) {
            webviewActivity.getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_emailid');", null);
        }
    }
}
