// Stand-in for the Zoho SalesIQ chat library's zoomable image view
// (com.zoho.livechat.android.ui.customviews.ZoomableImageView, not served by a registry): an
// ImageView whose matrix a() resets; y is the zoom flag callers clear before resetting.
package com.zoho.livechat.android.ui.customviews;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    public boolean y;

    public ZoomableImageView(Context context) {
        super(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        setImageMatrix(new Matrix());
    }
}
