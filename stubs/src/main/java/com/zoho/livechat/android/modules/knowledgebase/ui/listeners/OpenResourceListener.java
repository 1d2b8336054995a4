// Stand-in for Zoho SalesIQ's public com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener
// (Mobilisten, not served): told whether a help article asked for could be opened.
package com.zoho.livechat.android.modules.knowledgebase.ui.listeners;

public interface OpenResourceListener {
    void onSuccess();

    void onFailure(int code, String message);
}
