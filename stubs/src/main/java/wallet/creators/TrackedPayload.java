// Stand-in for a vision item wallet.creators.TrackedPayload (not served; nothing in the tree declares it): what the
// camera detected, where it is on the overlay and the value it reads (graphic.TrackedGraphic draws it).
package wallet.creators;

import android.graphics.RectF;

public final class TrackedPayload {
    public final RectF bounds;
    public final String value;

    public TrackedPayload(RectF bounds, String value) {
        this.bounds = bounds;
        this.value = value;
    }
}
