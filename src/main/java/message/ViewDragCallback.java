/*
 * Base for drag-and-swipe handling on views: subclasses must supply the offset calculations, the
 * capture decision, drag and layout dispatch, state-change handlers, position updates and typeface
 * application. The defaults read horizontal translation straight from the view, return 0 for the
 * drag threshold and range, and leave the touch, scroll, swipe and animation hooks empty. A static
 * helper reads a resource id from a style attribute.
 */
package message;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import animation.AnimationCallback;

import callbacks.LayoutInfo;

import drag.DragEvent;

import transition.TranslationCalculator;

public abstract class ViewDragCallback implements AnimationCallback, TranslationCalculator {
    public abstract int calculateHorizontalSwipeOffset(View view, int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract boolean attemptCapture(int i, View view);

    public abstract int calculateVerticalSwipeOffset(View view, int i);

    public abstract void dispatchDragEvent(DragEvent dragEvent);

    public abstract void dispatchLayoutChange(LayoutInfo layoutInfo);

    @Override
    public float getHorizontalTranslation(ViewGroup root, View view) {
        return view.getTranslationX();
    }

    /**
     * Returns 0 unless a subclass overrides it, as does getDragRange below.
     */
    public int getHorizontalDragThreshold(View view) {
        return 0;
    }

    public int getDragRange() {
        return 0;
    }

    public void handleTouchInterception(int i, View view) {}

    public void onScrollUpdated(int i, int i0) {}

    public void onSwipeActionTriggered() {}

    @Override
    public void onAnimationCancel(View view) {}

    @Override
    public void onAnimationStart(View view) {}

    public abstract void processDragStateChange(int state);

    public abstract void processScrollStateChange(int i);

    public abstract void processSwipeAction(View view, float f, float f2);

    public abstract void onPositionChanged(View view, int i, int i1);

    // Resolves the resource id stored under the given attribute, or -1
    public static int getThemeResourceId(int i, Context context) {
        // Reads attribute i from the platform Animation.Activity style resource, not from the
        // context's theme.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = array.getResourceId(0, -1);
        // Recycled right after the id is read, as the platform expects, so the array must not be
        // used after this line.
        array.recycle();
        return resourceId;
    }
}
