/*
 * Plain holder pairing a nudge widget with one image view; it adds no behaviour.
 */
package app.inapp.nudge;

import android.widget.ImageView;

public final class NudgeImagePair {
    public final NudgeWidgetBase owner;
    public final ImageView imageView;

    public NudgeImagePair(NudgeWidgetBase owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }
}
