// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.ImagePager (Mobilisten, not served): the image
// viewer's pager, a plain ViewPager.
package com.zoho.livechat.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ImagePager extends ViewPager {
    public ImagePager(Context context) {
        super(context);
    }

    public ImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
