// Stand-in for Zoho SalesIQ's public com.zoho.livechat.android.listeners.OperatorImageListener (Mobilisten,
// not served): told the operator's picture once it has loaded, or why it could not be.
package com.zoho.livechat.android.listeners;

import android.graphics.drawable.Drawable;

public interface OperatorImageListener {
    void onSuccess(Drawable drawable);

    void onFailure(int code, String message);
}
