// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.FlowLayout (Mobilisten, not served):
// a layout that lays its children in rows, wrapping to the next row; apmem's served FlowLayout does that.
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

public class FlowLayout extends org.apmem.tools.layouts.FlowLayout {
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
