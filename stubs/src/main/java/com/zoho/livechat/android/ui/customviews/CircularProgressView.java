// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.CircularProgressView (Mobilisten,
// not served): the round progress of an attachment's upload or download, in the colour its card gives it;
// z is whether it is turning without a known amount (indeterminate).
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressView extends ProgressBar {
    public boolean z;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
        setProgressTintList(ColorStateList.valueOf(color));
    }

    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        super.setIndeterminate(indeterminate);
        z = indeterminate;
    }
}
