package app.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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

import app.auth.AppContext;
import app.auth.DialogError;
import app.auth.ErrorResult;
import app.auth.WebViewError;
import compat.ColorHolder;
import compat.ColorResolver;
import app.livechat.ui.ArticleFragment;
import app.net.AppHelper;
import progress.ProgressDialogHolder;
import app.sdk.core.TabBuilder;
import app.sdk.core.TabIntent;
import app.tabs.ColorSchemeBuilder;
import app.theme.SdkUtils;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import validation.StringUtils;

public final class WebDialogClient extends WebViewClient {
    // Selects which screen this client serves; owner is that screen.
    public final int kind;
    public final View.OnCreateContextMenuListener owner;

    public WebDialogClient(CancelableDialog dialog) {
        this.kind = 0;
        sp.a_2.l(dialog, "this$0");
        this.owner = dialog;
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView view, String url) {
        switch (this.kind) {
            case 13:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                return;
            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 0:
                Dialog dialog;
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                sp.a_2.h0(url, "Webview loading URL: ");
                AppContext appContext = AppContext.INSTANCE;
                super.onPageStarted(view, url, favicon);
                CancelableDialog cancelableDialog = (CancelableDialog) this.owner;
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
        switch (i) {
            case 0:
                Dialog dialog;
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                CancelableDialog cancelableDialog = (CancelableDialog) onCreateContextMenuListener;
                if (!cancelableDialog.isDismissing && (dialog = cancelableDialog.progressDialog) != null) {
                    dialog.dismiss();
                }
                View view2 = cancelableDialog.contentView;
                if (view2 != null) {
                    view2.setBackgroundColor(0);
                }
                View view3 = cancelableDialog.contentLayout;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                ImageView imageView = cancelableDialog.splash;
                if (imageView != null) {
                    imageView.setVisibility(0);
                }
                cancelableDialog.pageLoaded = true;
                return;
            case 1:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog2);
                        if (dialog2.isShowing()) {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog3);
                            dialog3.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 2:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog4);
                        if (dialog4.isShowing()) {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog5);
                            dialog5.dismiss();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 3:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog6 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog6);
                        if (dialog6.isShowing()) {
                            Dialog dialog7 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog7);
                            dialog7.dismiss();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 4:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog8 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog8);
                        if (dialog8.isShowing()) {
                            Dialog dialog9 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog9);
                            dialog9.dismiss();
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                MovieFlexWebviewActivity movieFlexWebviewActivity = (MovieFlexWebviewActivity) onCreateContextMenuListener;
                if (movieFlexWebviewActivity.loaded) {
                    String str = movieFlexWebviewActivity.title;
                    if (sp.a_2.c(str, "Update Payment Info")) {
                        WebView webView = movieFlexWebviewActivity.getBinding().webView;
                        StringBuilder sb = new StringBuilder();
                        sb.append("localStorage.setItem('webview_accesstoken', '");
                        MovieFlexWebviewActivity movieFlexWebviewActivity2 = movieFlexWebviewActivity.activity;
                        if (movieFlexWebviewActivity2 != null) {
                            sb.append(PrefsHelper.getPreference(movieFlexWebviewActivity2, AppConstants.accessTokenKey));
                            sb.append("');");
                            webView.evaluateJavascript(sb.toString(), null);
                            WebView webView2 = movieFlexWebviewActivity.getBinding().webView;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("localStorage.setItem('webview_subscription_id', '");
                            MovieFlexWebviewActivity movieFlexWebviewActivity3 = movieFlexWebviewActivity.activity;
                            if (movieFlexWebviewActivity3 != null) {
                                sb2.append(PrefsHelper.getPreference(movieFlexWebviewActivity3, AppConstants.subscriptionIdKey));
                                sb2.append("');");
                                webView2.evaluateJavascript(sb2.toString(), null);
                            } else {
                                sp.a_2.j0("mcontext");
                                throw null;
                            }
                        } else {
                            sp.a_2.j0("mcontext");
                            throw null;
                        }
                    } else if (sp.a_2.c(str, movieFlexWebviewActivity.getString(R.string.str_movieflex))) {
                        WebView webView3 = movieFlexWebviewActivity.getBinding().webView;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("localStorage.setItem('webview_emailid', '");
                        SecurePrefs preferencesHelper = movieFlexWebviewActivity.helper;
                        if (preferencesHelper != null) {
                            sb3.append(preferencesHelper.readString(SecurePrefs.emailKey));
                            sb3.append("');");
                            webView3.evaluateJavascript(sb3.toString(), null);
                        } else {
                            sp.a_2.j0("preferencesHelper");
                            throw null;
                        }
                    }
                    movieFlexWebviewActivity.loaded = false;
                    return;
                }
                return;
            case 5:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog10 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog10);
                        if (dialog10.isShowing()) {
                            Dialog dialog11 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog11);
                            dialog11.dismiss();
                        }
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 6:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog12 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog12);
                        if (dialog12.isShowing()) {
                            Dialog dialog13 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog13);
                            dialog13.dismiss();
                        }
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 7:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog14 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog14);
                        if (dialog14.isShowing()) {
                            Dialog dialog15 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog15);
                            dialog15.dismiss();
                        }
                    }
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 8:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog16 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog16);
                        if (dialog16.isShowing()) {
                            Dialog dialog17 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog17);
                            dialog17.dismiss();
                        }
                    }
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 9:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog18 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog18);
                        if (dialog18.isShowing()) {
                            Dialog dialog19 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog19);
                            dialog19.dismiss();
                        }
                    }
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 10:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog20 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog20);
                        if (dialog20.isShowing()) {
                            Dialog dialog21 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog21);
                            dialog21.dismiss();
                        }
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 11:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog22 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog22);
                        if (dialog22.isShowing()) {
                            Dialog dialog23 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog23);
                            dialog23.dismiss();
                        }
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            case 12:
                sp.a_2.l(view, "view");
                sp.a_2.l(url, "url");
                super.onPageFinished(view, url);
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog24 = ProgressDialogHolder.dialog;
                        sp.a_2.i(dialog24);
                        if (dialog24.isShowing()) {
                            Dialog dialog25 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog25);
                            dialog25.dismiss();
                        }
                    }
                } catch (Exception e12) {
                    e12.printStackTrace();
                }
                Log.d("URL", "onPageFinished: : " + url);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            case 0:
                sp.a_2.l(view, "view");
                sp.a_2.l(handler, "handler");
                sp.a_2.l(error, "error");
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
                ((CancelableDialog) this.owner).notifyError(new WebViewError(null, -11, null));
                return;
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        sp.a_2.l(view, "view");
        sp.a_2.l(url, "url");
        int i = this.kind;
        boolean z2 = false;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        switch (i) {
            case 0:
                sp.a_2.h0(url, "Redirect URL: ");
                AppContext appContext = AppContext.INSTANCE;
                Uri url2 = Uri.parse(url);
                if (url2.getPath() != null) {
                    String path = url2.getPath();
                    if (Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", path)) {
                        z2 = true;
                    }
                }
                CancelableDialog cancelableDialog = (CancelableDialog) onCreateContextMenuListener;
                if (StringUtils.startsWith(url, cancelableDialog.redirectUrl, false)) {
                    Bundle parseUrlParams = cancelableDialog.parseUrlParams(url);
                    int errorCode = -1;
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
                    if (string3 != null && !RecentBookingListener.isNullOrEmpty(string3)) {
                        try {
                            errorCode = Integer.parseInt(string3);
                        } catch (NumberFormatException e) {
                            errorCode = -1;
                        }
                    }
                    if (RecentBookingListener.isNullOrEmpty(string) && RecentBookingListener.isNullOrEmpty(string2) && errorCode == -1) {
                        DialogListener listener = cancelableDialog.listener;
                        if (listener != null && !cancelableDialog.completed) {
                            cancelableDialog.completed = true;
                            listener.onComplete(parseUrlParams, null);
                            cancelableDialog.dismiss();
                        }
                    } else if (string != null
                            && (sp.a_2.c(string, "access_denied") || sp.a_2.c(string, "OAuthAccessDeniedException"))) {
                        cancelableDialog.cancel();
                    } else if (errorCode == 4201) {
                        cancelableDialog.cancel();
                    } else {
                        cancelableDialog.notifyError(new ErrorResult(new DialogError(errorCode, string, string2), string2));
                    }
                    return true;
                } else if (StringUtils.startsWith(url, "fbconnect://cancel", false)) {
                    cancelableDialog.cancel();
                    return true;
                } else if (z2 || StringUtils.contains(url, "touch", false)) {
                    return false;
                } else {
                    try {
                        ((CancelableDialog) onCreateContextMenuListener).getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return true;
                    } catch (ActivityNotFoundException e2) {
                        return false;
                    }
                }
            case 1:
                if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((AboutusActivity) onCreateContextMenuListener).startActivity(intent);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((AboutusActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((AboutusActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 2:
                if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((ContactusActivity) onCreateContextMenuListener).startActivity(intent2);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((ContactusActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((ContactusActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 3:
                if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent3 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((FaqActivity) onCreateContextMenuListener).startActivity(intent3);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((FaqActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    FaqActivity activity = (FaqActivity) onCreateContextMenuListener;
                    int requestCode = FaqActivity.requestCode;
                    Uri uri = Uri.parse(url);
                    TabBuilder builder = new TabBuilder();
                    ColorSchemeBuilder colors = new ColorSchemeBuilder(1);
                    Object lock = ColorHolder.lock;
                    colors.setOpaqueColor(ColorResolver.getColor(activity, R.color.marcus_red));
                    builder.setDefaultColors(colors.build());
                    builder.build().launchUrl(activity, uri);
                    return true;
                }
            case 4:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent4 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(intent4);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else if (StringUtils.contains(url, ".pdf", false)) {
                    Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(intent5);
                    return true;
                } else if (StringUtils.contains(url, "privacy-policy", false) || StringUtils.contains(url, "movie-rewards/terms-conditions", false) || StringUtils.contains(url, "movie-rewards/join", false) || StringUtils.contains(url, "terms-of-use", false) || StringUtils.contains(url, "www.showhouse.example", false)) {
                    Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    ((MovieFlexWebviewActivity) onCreateContextMenuListener).startActivity(intent6);
                    return true;
                } else {
                    AppHelper.showProgressDialog((MovieFlexWebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 5:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent7 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((MovieRewardsActivity) onCreateContextMenuListener).startActivity(intent7);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((MovieRewardsActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((MovieRewardsActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 6:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent8 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((PrivacyPolicy) onCreateContextMenuListener).startActivity(intent8);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((PrivacyPolicy) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((PrivacyPolicy) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 7:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent9 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((TermsandConditions) onCreateContextMenuListener).startActivity(intent9);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog);
                            if (dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                sp.a_2.i(dialog2);
                                dialog2.dismiss();
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((TermsandConditions) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog3 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog3);
                            if (dialog3.isShowing()) {
                                Dialog dialog4 = ProgressDialogHolder.dialog;
                                sp.a_2.i(dialog4);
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
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent10 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((WebviewActivity) onCreateContextMenuListener).startActivity(intent10);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((WebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((WebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 9:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent11 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(intent11);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent12 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(intent12);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((DeleteAccountWebviewActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((DeleteAccountWebviewActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 10:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent13 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((RewardDetailActivity) onCreateContextMenuListener).startActivity(intent13);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((RewardDetailActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    RewardDetailActivity activity = (RewardDetailActivity) onCreateContextMenuListener;
                    int requestCode = RewardDetailActivity.rewardRequestCode;
                    Uri uri = Uri.parse(url);
                    TabBuilder builder = new TabBuilder();
                    ColorSchemeBuilder colors = new ColorSchemeBuilder(1);
                    Object lock = ColorHolder.lock;
                    colors.setOpaqueColor(ColorResolver.getColor(activity, R.color.marcus_red));
                    builder.setDefaultColors(colors.build());
                    builder.build().launchUrl(activity, uri);
                    return true;
                }
            case 11:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent14 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((SpecialWebActivity) onCreateContextMenuListener).startActivity(intent14);
                    return true;
                } else if (StringUtils.startsWith(url, "mailto:", false)) {
                    ((SpecialWebActivity) onCreateContextMenuListener).startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                    return true;
                } else {
                    AppHelper.showProgressDialog((SpecialWebActivity) onCreateContextMenuListener);
                    view.loadUrl(url);
                    return true;
                }
            case 12:
                if (StringUtils.endsWithIgnoreCase(url, ".pdf", true)) {
                    view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
                    return true;
                } else if (StringUtils.startsWith(url, "tel:", false)) {
                    Intent intent15 = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    ((TheatreShowTimeNewActivity) onCreateContextMenuListener).startActivity(intent15);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            sp.a_2.i(dialog5);
                            if (dialog5.isShowing()) {
                                Dialog dialog6 = ProgressDialogHolder.dialog;
                                sp.a_2.i(dialog6);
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
            default:
                Matcher matcher = Patterns.WEB_URL.matcher(url);
                if (matcher.matches()) {
                    TabBuilder builder = new TabBuilder();
                    ArticleFragment articleFragment = (ArticleFragment) onCreateContextMenuListener;
                    builder.settings.setOpaqueColor(SdkUtils.getAccentColor(articleFragment.getContext()));
                    TabIntent build = builder.build();
                    if (articleFragment.getActivity() != null) {
                        build.launchUrl(articleFragment.requireActivity(), Uri.parse(matcher.group()));
                    }
                } else {
                    if (!StringUtils.startsWith(url, "mailto:", false) && !StringUtils.startsWith(url, "tel:", false)) {
                        return false;
                    }
                    LiveChatUtil.handleUri(view.getContext(), url);
                }
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 0:
                sp.a_2.l(view, "view");
                sp.a_2.l(description, "description");
                sp.a_2.l(failingUrl, "failingUrl");
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((CancelableDialog) this.owner).notifyError(new WebViewError(description, errorCode, failingUrl));
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
        }
    }

    public WebDialogClient(Object obj, int i) {
        this.kind = i;
        this.owner = (View.OnCreateContextMenuListener) obj;
    }
}
