// Stand-in for MoEngage's in-app rating widget com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
// (MoEngage SDK, not served): a rating bar, with the log tag its icon setup logs under.
package com.moengage.inapp.internal.widgets.ratingbar;

import android.content.Context;
import android.widget.RatingBar;

public class MoECustomRatingBar extends RatingBar {
    public final String tag = "InApp_9.1.0_MoECustomRatingBar";

    public MoECustomRatingBar(Context context) {
        super(context);
    }
}
