// Stand-in for Zoho SalesIQ's slider view (com.zoho.livechat.android.ui.customviews.slider.RangeSeekBar;
// Mobilisten, not served): the slider card's seek bar, a plain SeekBar here.
package com.zoho.livechat.android.ui.customviews.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RangeSeekBar extends SeekBar {
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
