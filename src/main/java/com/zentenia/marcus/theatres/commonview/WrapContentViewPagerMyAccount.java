/*
 * ViewPager whose height is set by its current page unless an EXACTLY spec fixes it. In that case
 * it measures every child with unlimited height and sets its own height to the height of the child
 * at currentPage plus 180 pixels.
 */
package com.zentenia.marcus.theatres.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPagerMyAccount extends ViewPager {

    public int currentPage = 0;
    /**
     * Holds one measured height per child index, so at most 106 children can be measured.
     */
    public final int[] childHeights = new int[106];

    public WrapContentViewPagerMyAccount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        var mode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY specs pass straight through. UNSPECIFIED and AT_MOST fall
        // through to sizing by the current page.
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

        // Adding 180 to the packed spec raises its size field while keeping EXACTLY mode, so a 400
        // px page yields 580 px. If index currentPage was never measured, its entry is still 0 and
        // the pager gets 180.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.childHeights[currentPage], MeasureSpec.EXACTLY) + 180;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
