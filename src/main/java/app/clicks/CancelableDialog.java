package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.internal.WebDialog;

/**
 * The web dialog that WebDialogClient (kind 0) loads and ActionClickListener (kind 0) cancels:
 * it shows a page, reports the parameters of its redirect URL, or an error, to its listener once.
 */
public class CancelableDialog extends Dialog {
    public boolean isDismissing;
    public Dialog progressDialog;
    public View contentView;
    public View contentLayout;
    public ImageView splash;
    public boolean pageLoaded;
    public String redirectUrl;
    public WebDialog.OnCompleteListener listener;
    public boolean completed;

    public CancelableDialog(Context context, String redirectUrl) {
        super(context);
        this.redirectUrl = redirectUrl;
    }

    public Bundle parseUrlParams(String url) {
        Uri uri = Uri.parse(url);
        Bundle params = Utility.parseUrlQueryString(uri.getQuery());
        params.putAll(Utility.parseUrlQueryString(uri.getFragment()));
        return params;
    }

    public void notifyError(Throwable error) {
        if (listener == null || completed) {
            return;
        }
        completed = true;
        listener.onComplete(null, error instanceof FacebookException ? (FacebookException) error : new FacebookException(error));
        dismiss();
    }
}
