/*
 * Forwards the CoordinatorLayout's styleable data to saveAttributeDataForStyleable, giving
 * R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default style
 * resource.
 */
package ui.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calrira.locus.R;

public abstract class CoordinatorLayoutHelper {
    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
