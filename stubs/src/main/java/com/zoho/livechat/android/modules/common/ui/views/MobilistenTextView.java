// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView
// (Mobilisten, not served): the chat's text view.
package com.zoho.livechat.android.modules.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MobilistenTextView extends AppCompatTextView {
    public MobilistenTextView(Context context) {
        super(context);
    }

    public MobilistenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
