// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout (Mobilisten,
// not served): the layout that holds a card's text and its time, here a plain ConstraintLayout (its children
// carry ConstraintLayout params, as app.ui5.FlexboxChildAccessor reads them).
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MobilistenFlexboxLayout extends ConstraintLayout {
    public MobilistenFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
