package com.zentenia.marcus.theatres.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.ui4.DurationScaledScroller;

/**
 * A ViewPager whose page changes run through a DurationScaledScroller (the home banners, the food
 * menu pager).
 */
public class ViewPagerCustomDuration extends ViewPager {
    public DurationScaledScroller scroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    // ViewPager keeps its scroller and interpolator private: they are replaced through reflection.
    private void postInitViewPager() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScaledScroller(getContext(), (Interpolator) interpolatorField.get(null), 0);
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
