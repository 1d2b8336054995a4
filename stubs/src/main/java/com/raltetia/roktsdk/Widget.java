// Stand-in for the Rokt SDK's embedded placement view (com.raltetia.roktsdk.Widget). No offers service
// is reached here, so the placement stays an empty frame; the screens only show and hide it.
package com.raltetia.roktsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Widget extends FrameLayout {
    public Widget(Context context) {
        super(context);
    }

    public Widget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
