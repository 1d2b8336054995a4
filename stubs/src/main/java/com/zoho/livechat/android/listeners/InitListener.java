// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.listeners.InitListener (Mobilisten, not
// served).
package com.zoho.livechat.android.listeners;

public interface InitListener {
    void onInitSuccess();

    void onInitError(int errorCode, String errorMessage);
}
