/*
 * Routes WebView callbacks for several screens through one WebViewClient. The integer kind is
 * fixed at construction and chooses the behaviour, and each branch casts owner to the type that
 * kind expects. Kind 0 drives a CancelableDialog: it shows and hides that dialog's progress view
 * around page loads, turns redirects to its redirectUrl into a completion, cancel or error report,
 * and reports SSL and load errors through notifyError. Kinds 1 to 12 serve activities: they split
 * link clicks among the dialer, mail apps, external viewers, Custom Tabs and in-place loading, and
 * they close the dialog held in ProgressDialogHolder when a page finishes. Any other kind reaches
 * the default branches, which treat owner as an ArticleFragment for link clicks and otherwise
 * defer to WebViewClient.
 */
package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.AboutusActivity;
import com.zentenia.marcus.theatres.homepage.ContactusActivity;
import com.zentenia.marcus.theatres.homepage.FaqActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.homepage.MovieRewardsActivity;
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.homepage.WebviewActivity;
import com.zentenia.marcus.theatres.myaccount.DeleteAccountWebviewActivity;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;
import com.zentenia.marcus.theatres.specials.SpecialWebActivity;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.internal.Utility;
import com.facebook.internal.WebDialog;
import compat.ColorHolder;
import compat.ColorResolver;
import app.livechat.ui.ArticleFragment;
import app.net.AppHelper;
import progress.ProgressDialogHolder;
import app.theme.SdkUtils;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one owner for its whole life, because both fields are final. A screen that
 * needs different routing needs a new client constructed with another kind.
 */
public final class WebDialogClient extends WebViewClient {
    // Selects which screen this client serves; owner is that screen.
    public final int kind;
    /**
     * The field is typed only as View.OnCreateContextMenuListener so that one field can hold a
     * dialog, an activity or a fragment. Each branch casts it to the concrete type its kind
     * expects. A mismatch between kind and owner therefore throws ClassCastException only when
     * that callback first runs, not at construction.
     */
    public final View.OnCreateContextMenuListener owner;

    /**
     * This shortcut for the dialog screen fixes kind at 0, so every kind-0 branch below may cast
     * owner to CancelableDialog without a further check.
     */
    public WebDialogClient(CancelableDialog dialog) {
        this.kind = 0;
        // A null dialog is rejected with an exception before owner is assigned, so a client built
        // here never holds a null owner.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        this.owner = dialog;
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView view, String url) {
        // Kind 13 checks its arguments for null and returns without calling the superclass. Every
        // other kind keeps the WebViewClient default for resource loads.
        switch (this.kind) {
            case 13:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                return;
            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Only kind 0 reacts to a page start; every other kind goes straight to the superclass.
        switch (this.kind) {
            case 0:
                Dialog dialog;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.stringPlus("Webview loading URL: ", url);
                Utility appContext = Utility.INSTANCE;
                super.onPageStarted(view, url, favicon);
                CancelableDialog cancelableDialog = (CancelableDialog) this.owner;
                // The isDismissing check keeps the progress dialog from being shown on a dialog
                // that is already closing. A null progressDialog simply means no spinner is shown.
                if (!cancelableDialog.isDismissing && (dialog = cancelableDialog.progressDialog) != null) {
                    dialog.show();
                    return;
                }
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        int i = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        // Kinds 0 to 12 each have their own branch here; kind 13 and any unknown kind only run the
        // superclass.
        switch (i) {
            case 0:
                Dialog dialog;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                CancelableDialog cancelableDialog = (CancelableDialog) onCreateContextMenuListener;
                // This mirrors onPageStarted with the same isDismissing guard, so a closing dialog
                // does not touch its progress dialog.
                if (!cancelableDialog.isDismissing && (dialog = cancelableDialog.progressDialog) != null) {
                    dialog.dismiss();
                }
                // The content view, layout and image are changed only after a page finishes, so
                // they are not revealed while the page is still loading. Each of them may be
                // absent and is null-checked separately.
                View contentView = cancelableDialog.contentView;
                if (contentView != null) {
                    contentView.setBackgroundColor(Color.TRANSPARENT);
                }
                View contentLayout = cancelableDialog.contentLayout;
                if (contentLayout != null) {
                    contentLayout.setVisibility(View.VISIBLE);
                }
                ImageView imageView = cancelableDialog.splash;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // pageLoaded is set on every finished page, not just the first, and never cleared
                // here, so it only records that at least one page has completed.
                cancelableDialog.pageLoaded = true;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                // Closes whatever dialog ProgressDialogHolder currently holds, but only if it is
                // showing. Any exception from isShowing or dismiss is printed and swallowed, so a
                // failing dismiss does not escape this callback. The same block recurs unchanged
                // in kinds 2 to 12.
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        if (dialog2.isShowing()) {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog3);
                            dialog3.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The finished URL is logged under the tag URL; this is the only trace a kind-1
                // page leaves after loading.
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 2:
                // Identical to kind 1: argument checks, superclass call, close the held dialog,
                // log the URL.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        if (dialog4.isShowing()) {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog5);
                            dialog5.dismiss();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog6 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog6);
                        if (dialog6.isShowing()) {
                            Dialog dialog7 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog7);
                            dialog7.dismiss();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog8 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog8);
                        if (dialog8.isShowing()) {
                            Dialog dialog9 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog9);
                            dialog9.dismiss();
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                // After the common dialog close, kind 4 may also seed values into the page's
                // localStorage, but only while the activity's loaded flag is set.
                MovieFlexWebviewActivity movieFlexWebviewActivity = (MovieFlexWebviewActivity) onCreateContextMenuListener;
                // loaded acts as a one-shot switch. It is cleared at the end of this block
                // whatever the title was, so later page finishes in the same WebView (redirects,
                // followed links) skip the injection until something sets the flag again.
                if (movieFlexWebviewActivity.loaded) {
                    String title = movieFlexWebviewActivity.title;
                    // The title chooses what is injected. The literal Update Payment Info gets the
                    // access token and subscription id, a title equal to the str_movieflex string
                    // gets the email, and any other title injects nothing but still clears loaded.
                    if (Intrinsics.areEqual(title, "Update Payment Info")) {
                        WebView webView = movieFlexWebviewActivity.getBinding().webView;
                        // This builds a script of the form
                        // localStorage.setItem('webview_accesstoken', '<value>'); and runs it with
                        // evaluateJavascript. The null callback means the script's result is
                        // ignored.
                        StringBuilder accessTokenScript = new StringBuilder();
                        accessTokenScript.append("localStorage.setItem('webview_accesstoken', '");
                        MovieFlexWebviewActivity movieFlexWebviewActivity2 = movieFlexWebviewActivity.mcontext;
                        // mcontext behaves as a late-initialised property. If it is still null, an
                        // uninitialised-property exception is thrown; it escapes onPageFinished
                        // before loaded is cleared, so the flag stays set.
                        if (movieFlexWebviewActivity2 != null) {
                            accessTokenScript.append(PrefsHelper.getPreference(movieFlexWebviewActivity2, AppConstants.accessTokenKey));
                            accessTokenScript.append("');");
                            webView.evaluateJavascript(accessTokenScript.toString(), null);
                            WebView webView2 = movieFlexWebviewActivity.getBinding().webView;
                            // The subscription id goes in as a second script after the access
                            // token, using its own read of mcontext and the same null handling.
                            StringBuilder subscriptionIdScript = new StringBuilder();
                            subscriptionIdScript.append("localStorage.setItem('webview_subscription_id', '");
                            MovieFlexWebviewActivity movieFlexWebviewActivity3 = movieFlexWebviewActivity.mcontext;
                            if (movieFlexWebviewActivity3 != null) {
                                subscriptionIdScript.append(PrefsHelper.getPreference(movieFlexWebviewActivity3, AppConstants.subscriptionIdKey));
                                subscriptionIdScript.append("');");
                                webView2.evaluateJavascript(subscriptionIdScript.toString(), null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(title, movieFlexWebviewActivity.getString(R.string.str_movieflex))) {
                        WebView webView3 = movieFlexWebviewActivity.getBinding().webView;
                        StringBuilder emailScript = new StringBuilder();
                        emailScript.append("localStorage.setItem('webview_emailid', '");
                        // helper is guarded the same way as mcontext: a null helper throws instead
                        // of injecting an email value.
                        SecurePrefs preferencesHelper = movieFlexWebviewActivity.helper;
                        if (preferencesHelper != null) {
                            // The email is escaped for a single-quoted JavaScript string.
                            // Backslashes are doubled first and quotes prefixed second, so the
                            // backslashes added for quotes are not doubled again. For example,
                            // a'b\c becomes a\'b\\c and ends the literal correctly.
                            emailScript.append(String.valueOf(preferencesHelper.readString(SecurePrefs.emailKey)).replace("\\", "\\\\").replace("'", "\\'"));
                            emailScript.append("');");
                            webView3.evaluateJavascript(emailScript.toString(), null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesHelper");
                            throw null;
                        }
                    }
                    movieFlexWebviewActivity.loaded = false;
                    return;
                }
                return;
            // Kinds 5 to 12 repeat kind 1's close-and-log with nothing added.
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog10 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog10);
                        if (dialog10.isShowing()) {
                            Dialog dialog11 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog11);
                            dialog11.dismiss();
                        }
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog12 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog12);
                        if (dialog12.isShowing()) {
                            Dialog dialog13 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog13);
                            dialog13.dismiss();
                        }
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog14 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog14);
                        if (dialog14.isShowing()) {
                            Dialog dialog15 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog15);
                            dialog15.dismiss();
                        }
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog16 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog16);
                        if (dialog16.isShowing()) {
                            Dialog dialog17 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog17);
                            dialog17.dismiss();
                        }
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog18 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog18);
                        if (dialog18.isShowing()) {
                            Dialog dialog19 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog19);
                            dialog19.dismiss();
                        }
                    }
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog20 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog20);
                        if (dialog20.isShowing()) {
                            Dialog dialog21 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog21);
                            dialog21.dismiss();
                        }
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog22 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog22);
                        if (dialog22.isShowing()) {
                            Dialog dialog23 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog23);
                            dialog23.dismiss();
                        }
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog24 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog24);
                        if (dialog24.isShowing()) {
                            Dialog dialog25 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog25);
                            dialog25.dismiss();
                        }
                    }
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            // Reached for kind 13 and any kind outside 0 to 12; no null checks run here.
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Only kind 0 handles SSL errors itself; every other kind keeps the WebViewClient default.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(handler, "handler");
                Intrinsics.checkNotNullParameter(error, "error");
                super.onReceivedSslError(view, handler, error);
                // handler.cancel() stops the load instead of proceeding past the certificate
                // problem. The dialog is then told of the failure through notifyError, with error
                // code -11 and no message or URL.
                handler.cancel();
                ((CancelableDialog) this.owner).notifyError(new FacebookDialogException(null, -11, null));
                return;
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // These checks run before the switch, so a null view or url throws for every kind here.
        // This differs from the other callbacks, where only some kinds check their arguments.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        int i = this.kind;
        // Only kind 0 ever sets this flag, and only kind 0's last branch reads it.
        boolean isDialogPath = false;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        // Returning true means this client has dealt with the URL and the WebView must not load
        // it. Returning false lets the WebView load it itself.
        switch (i) {
            case 0:
                Intrinsics.stringPlus("Redirect URL: ", url);
                Utility appContext = Utility.INSTANCE;
                Uri url2 = Uri.parse(url);
                if (url2.getPath() != null) {
                    String path = url2.getPath();
                    // The whole path must match: either /dialog/... or a version segment followed
                    // by /dialog/..., such as /v12.0/dialog/oauth. A path like /v12/dialog/x fails
                    // because the version needs a dot, and a null path leaves the flag false.
                    if (Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", path)) {
                        isDialogPath = true;
                    }
                }
                CancelableDialog cancelableDialog = (CancelableDialog) onCreateContextMenuListener;
                // The redirect check comes first and is case-sensitive. A URL starting with
                // redirectUrl is never loaded, whatever else it contains.
                if (StringsKt.startsWith(url, cancelableDialog.redirectUrl, false)) {
                    Bundle parseUrlParams = cancelableDialog.parseUrlParams(url);
                    int errorCode = -1;
                    // The error type falls back from error to error_type. The message falls back
                    // from error_msg to error_message to error_description, and the first non-null
                    // value wins.
                    String string = parseUrlParams.getString("error");
                    if (string == null) {
                        string = parseUrlParams.getString("error_type");
                    }
                    String string2 = parseUrlParams.getString("error_msg");
                    if (string2 == null) {
                        string2 = parseUrlParams.getString("error_message");
                    }
                    if (string2 == null) {
                        string2 = parseUrlParams.getString("error_description");
                    }
                    String string3 = parseUrlParams.getString("error_code");
                    // An error_code that is not an integer is treated as absent and stays -1. For
                    // example, a redirect carrying only error_code=abc counts as a success below.
                    if (string3 != null && !Utility.isNullOrEmpty(string3)) {
                        try {
                            errorCode = Integer.parseInt(string3);
                        } catch (NumberFormatException e) {
                            errorCode = -1;
                        }
                    }
                    // Success needs all three error signals to be empty: no type, no message and a
                    // code of -1.
                    if (Utility.isNullOrEmpty(string) && Utility.isNullOrEmpty(string2) && errorCode == -1) {
                        WebDialog.OnCompleteListener listener = cancelableDialog.listener;
                        // completed makes onComplete fire at most once per dialog, even if the
                        // redirect arrives twice. With no listener, or after completion, the URL
                        // is still swallowed (true is returned) and the dialog is left open.
                        if (listener != null && !cancelableDialog.completed) {
                            // The flag is set before the listener runs, so a listener that causes
                            // another redirect cannot reach onComplete again.
                            cancelableDialog.completed = true;
                            listener.onComplete(parseUrlParams, null);
                            cancelableDialog.dismiss();
                        }
                    } else if (string != null
                            && (Intrinsics.areEqual(string, "access_denied") || Intrinsics.areEqual(string, "OAuthAccessDeniedException"))) {
                        cancelableDialog.cancel();
                    } else if (errorCode == 4201) {
                        cancelableDialog.cancel();
                    } else {
                        // Every other failure becomes a FacebookServiceException built from the
                        // code, type and message. The message is passed twice: once inside the
                        // request error and once as the exception text.
                        cancelableDialog.notifyError(new FacebookServiceException(new FacebookRequestError(errorCode, string, string2), string2));
                    }
                    return true;
                } else if (StringsKt.startsWith(url, "fbconnect://cancel", false)) {
                    cancelableDialog.cancel();
                    return true;
                } else if (isDialogPath || StringsKt.contains(url, "touch", false)) {
                    return false;
                } else {
                    // Any other URL is handed to an external app through ACTION_VIEW. If no app
                    // can take it, false lets the WebView load it instead.
                    try {
                        ((CancelableDialog) onCreateContextMenuListener).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return true;
                    } catch (ActivityNotFoundException e2) {
                        return false;
                    }
                }
            // Kind 1 sets the basic routing: tel: opens the dialer, mailto: opens a mail composer,
            // and anything else shows a progress dialog and loads in this same WebView.
            case 1:
                // The prefix tests are case-sensitive, so TEL: or MAILTO: falls through to the
                // in-place load.
                if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((AboutusActivity) onCreateContextMenuListener).startActivity(intent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    // A missing mail app is only logged. True is still returned, so the WebView
                    // never tries to load a mailto: URL itself.
                    try {
                        ((AboutusActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    // The progress dialog is shown before loadUrl, and true is returned so that
                    // only this explicit load happens. onPageFinished for kind 1 later closes the
                    // dialog held in ProgressDialogHolder.
                    AppHelper.showProgressDialog((AboutusActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 2:
                // Kind 2 routes exactly as kind 1, with ContactusActivity starting the intents.
                if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((ContactusActivity) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((ContactusActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((ContactusActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 3:
                if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((FaqActivity) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((FaqActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    // Kind 3 routes tel: and mailto: as kind 1 but never loads other links in
                    // place. They open in a Custom Tab whose toolbar takes the colour resource,
                    // and the WebView stays on its current page.
                    FaqActivity activity = (FaqActivity) onCreateContextMenuListener;
                    Uri uri = Uri.parse(url);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
                    Object lock = ColorHolder.lock;
                    colors.setToolbarColor(ColorResolver.getColor(activity, R.color.marcus_red));
                    builder.setDefaultColorSchemeParams(colors.build());
                    builder.build().launchUrl(activity, uri);
                    return true;
                }
            case 4:
                // Order matters in kind 4. A URL ending in .pdf in any letter case goes to the
                // Google Docs viewer inside the WebView. One that only contains .pdf, such as
                // .../menu.pdf?v=2, reaches the later contains check and opens in an external app.
                // .../a.PDF?v=2 matches neither and loads in place.
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else if (StringsKt.contains(url, ".pdf", false)) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(viewIntent);
                    return true;
                } else if (StringsKt.contains(url, "privacy-policy", false) || StringsKt.contains(url, "movie-rewards/terms-conditions", false) || StringsKt.contains(url, "movie-rewards/join", false) || StringsKt.contains(url, "terms-of-use", false) || StringsKt.contains(url, "www.showhouse.example", false)) {
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(viewIntent);
                    return true;
                } else {
                    // Everything else loads in place behind a progress dialog, so onPageFinished
                    // for kind 4 runs for it and may inject storage values if loaded is set.
                    AppHelper.showProgressDialog((MovieFlexWebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 5:
                // Kinds 5, 6, 8, 9 and 11 route as kind 1 does, with the .pdf viewer step first;
                // only the activity starting the intents differs.
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((MovieRewardsActivity) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((MovieRewardsActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((MovieRewardsActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 6:
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((PrivacyPolicy) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((PrivacyPolicy) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((PrivacyPolicy) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            // Kind 7 adds one step: after handing off tel: and mailto: links it closes the
            // ProgressDialogHolder dialog. No page load follows these hand-offs, so onPageFinished
            // would not close that dialog for them.
            case 7:
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((TermsandConditions) onCreateContextMenuListener).startActivity(dialIntent);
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
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((TermsandConditions) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog3);
                            if (dialog3.isShowing()) {
                                Dialog dialog4 = ProgressDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog4);
                                dialog4.dismiss();
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((TermsandConditions) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 8:
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((WebviewActivity) onCreateContextMenuListener).startActivity(dialIntent);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((WebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((WebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 9:
                // As in the other kinds, the .pdf test ignores letter case and checks only the end
                // of the URL.
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent11 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(intent11);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent12 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(intent12);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((DeleteAccountWebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 10:
                // Kind 10 routes .pdf, tel: and mailto: as kind 5. Like kind 3, it opens every
                // other link in a Custom Tab tinted with the colour resource rather than in place.
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent13 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((RewardDetailActivity) onCreateContextMenuListener).startActivity(intent13);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((RewardDetailActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    RewardDetailActivity activity = (RewardDetailActivity) onCreateContextMenuListener;
                    Uri uri = Uri.parse(url);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
                    Object lock = ColorHolder.lock;
                    colors.setToolbarColor(ColorResolver.getColor(activity, R.color.marcus_red));
                    builder.setDefaultColorSchemeParams(colors.build());
                    builder.build().launchUrl(activity, uri);
                    return true;
                }
            case 11:
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent14 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((SpecialWebActivity) onCreateContextMenuListener).startActivity(intent14);
                    return true;
                } else if (StringsKt.startsWith(url, "mailto:", false)) {
                    try {
                        ((SpecialWebActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("URL", "No activity for: " + url);
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((SpecialWebActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 12:
                // Kind 12 has a .pdf and a tel: branch but no mailto: branch, so a mailto: link
                // takes the in-place load like any other URL. After tel: it closes the held dialog
                // as kind 7 does.
                if (StringsKt.endsWith(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringsKt.startsWith(url, "tel:", false)) {
                    Intent intent15 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((TheatreShowTimeNewActivity) onCreateContextMenuListener).startActivity(intent15);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog5);
                            if (dialog5.isShowing()) {
                                Dialog dialog6 = ProgressDialogHolder.dialog;
                                Intrinsics.checkNotNull(dialog6);
                                dialog6.dismiss();
                            }
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    return true;
                } else {
                    AppHelper.showProgressDialog((TheatreShowTimeNewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            // Any kind outside 0 to 12 lands here and treats owner as an ArticleFragment.
            default:
                Matcher matcher = Patterns.WEB_URL.matcher(url);
                // matches() requires the whole URL to fit Patterns.WEB_URL, not just part of it. A
                // match opens in a Custom Tab whose toolbar uses the SDK accent colour for the
                // fragment's context.
                if (matcher.matches()) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    ArticleFragment articleFragment = (ArticleFragment) onCreateContextMenuListener;
                    builder.setToolbarColor(SdkUtils.getAccentColor(articleFragment.getContext()));
                    CustomTabsIntent build = builder.build();
                    // If the fragment has no activity, the link is dropped. True is still
                    // returned, so nothing loads at all.
                    if (articleFragment.getActivity() != null) {
                        build.launchUrl(articleFragment.requireActivity(), Uri.parse(matcher.group()));
                    }
                } else {
                    // Non-web URLs other than mailto: and tel: return false, leaving the WebView
                    // to load them. Those two prefixes go to LiveChatUtil.handleUri and return
                    // true.
                    if (!StringsKt.startsWith(url, "mailto:", false) && !StringsKt.startsWith(url, "tel:", false)) {
                        return false;
                    }
                    LiveChatUtil.handleUri(view.getContext(), url);
                }
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This is the four-argument form of the callback. Only kind 0 turns it into a
        // FacebookDialogException carrying the WebView's error code, description and failing URL.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
                // The superclass runs first, then notifyError passes the failure to the dialog;
                // other kinds keep only the default behaviour.
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((CancelableDialog) this.owner).notifyError(new FacebookDialogException(description, errorCode, failingUrl));
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    /**
     * This is the general constructor: kind picks the branch set and obj becomes owner. obj must
     * implement View.OnCreateContextMenuListener, as dialogs, activities and fragments do, or the
     * cast throws here. Its concrete type must also match the kind, or a later branch's cast
     * throws.
     */
    public WebDialogClient(Object obj, int i) {
        this.kind = i;
        this.owner = (View.OnCreateContextMenuListener) obj;
    }
}
