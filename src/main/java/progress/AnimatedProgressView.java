/*
 * Abstract TextView base for progress displays: subclasses decide how a float progress value and
 * an AnimationListener drive what the text view shows.
 */
package progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class AnimatedProgressView extends TextView {
    public AnimatedProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void setAnimationListener(AnimationListener animationListener);

    public abstract void setProgress(float progress);
}
