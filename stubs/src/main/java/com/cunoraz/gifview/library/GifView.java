// Stand-in for the GifView library view (com.cunoraz.gifview.library.GifView, not served by a
// registry): a plain View that the splash logo sits in. F is the flag the splash sets once before
// redrawing the logo.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public boolean F;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
