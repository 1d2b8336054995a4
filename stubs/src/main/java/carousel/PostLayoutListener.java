// Stand-in for the carousel library's zoom post-layout listener (renamed here carousel.PostLayoutListener;
// not served): the farther a child is from the centre, the smaller it is drawn.
package carousel;

import android.view.View;

public class PostLayoutListener {
    /** offsetFromCentre: the child's distance from the list's centre, in list widths. */
    public void transformChild(View child, float offsetFromCentre) {
        float scale = 1f - 0.5f * Math.min(1f, Math.abs(offsetFromCentre));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
