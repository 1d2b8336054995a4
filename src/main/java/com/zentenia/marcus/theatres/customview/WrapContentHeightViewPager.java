/*
 * ViewPager that sizes its height to its current page. For UNSPECIFIED or AT_MOST specs it
 * measures each child with unlimited height, records the heights, and passes the height at
 * currentPage on as an EXACTLY spec.
 */
package com.zentenia.marcus.theatres.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    public int currentPage = 0;
    /**
     * Holds measured heights by child index, so at most 106 children can be measured.
     */
    public final int[] childHeights = new int[106];

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        var mode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY specs pass straight through. UNSPECIFIED and AT_MOST size the
        // pager by the current page.
        if (mode != MeasureSpec.UNSPECIFIED) {
            if (mode != MeasureSpec.AT_MOST) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
        }

        var childCount = this.getChildCount();

        int index;

        for (index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            this.childHeights[index] = child.getMeasuredHeight();
        }
        // An AT_MOST limit is not applied here: a 900 px page inside a 600 px AT_MOST spec still
        // requests 900 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.childHeights[currentPage], MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
